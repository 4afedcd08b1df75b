/*
 * SweetAlert button listener that dismisses the dialog given to its constructor, not the one
 * passed to onClick, so a button closes its own dialog only when the two are the same.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DialogDismissAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final StartActivity activity;
    final SweetAlertDialog dialog;

    DialogDismissAlertListener(StartActivity activity, SweetAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        dialog.dismiss();
    }
}
