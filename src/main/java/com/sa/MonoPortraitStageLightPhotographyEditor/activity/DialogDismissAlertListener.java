package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import cn.pedant.SweetAlert.p;

class DialogDismissAlertListener implements p.a_2 {
    final StartActivity activity;
    final p dialog;

    DialogDismissAlertListener(StartActivity activity, p dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog given at construction, not the one passed to this callback.
     */
    @Override
    public void a(p sweetAlertDialog) {
        dialog.dismiss();
    }
}
