/*
 * View click listener that dismisses the Dialog supplied at construction, whichever view it is
 * attached to.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final StartActivity activity;
    final Dialog dialog;

    DialogDismissClickListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
