/*
 * Click handler that dismisses the BaseDialog it was built with, whichever view the click came
 * from.
 */
package com.drararia.westore.activity;

import android.view.View;

import com.drararia.westore.ui.BaseDialog;

class DialogDismissListener implements View.OnClickListener {

    final ConfirmOrderActivity activity;
    private final BaseDialog dialog;

    DialogDismissListener(ConfirmOrderActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
