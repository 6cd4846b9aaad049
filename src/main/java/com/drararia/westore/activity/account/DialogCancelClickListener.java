/*
 * Cancel action of CustomerDetailFragment's dial confirmation dialog; it only dismisses the dialog
 * it was given.
 */
package com.drararia.westore.activity.account;

import android.view.View;

import com.drararia.westore.ui.BaseDialog;

class DialogCancelClickListener implements View.OnClickListener {
    final CustomerDetailFragment owner;
    private final BaseDialog dialog;

    DialogCancelClickListener(CustomerDetailFragment owner, BaseDialog baseDialog) {
        this.owner = owner;
        this.dialog = baseDialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
