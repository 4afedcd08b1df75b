/*
 * SweetAlert confirm listener that calls openPlayStore on the StartActivity given at construction;
 * it does not dismiss the dialog itself.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class StartActivityAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final StartActivity activity;

    StartActivityAlertListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        activity.openPlayStore();
    }
}
