/*
 * Click handler that only dismisses the Dialog passed to its constructor, whichever view was
 * clicked.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
