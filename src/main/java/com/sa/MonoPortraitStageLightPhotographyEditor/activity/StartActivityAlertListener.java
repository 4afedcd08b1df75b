package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import cn.pedant.SweetAlert.p;

/**
 * Alert callback that calls StartActivity.openPlayStore and ignores the dialog it is given.
 */
class StartActivityAlertListener implements p.a_2 {
    final StartActivity activity;

    StartActivityAlertListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p sDialog) {
        activity.openPlayStore();
    }
}
