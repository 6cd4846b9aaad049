/*
 * Closes the dialog held by the OrderListFragment behind the helper, with no other action.
 */
package com.drararia.westore.activity.account;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final OrderListFragment.OrderDialogHelper owner;

    DialogDismissClickListener(OrderListFragment.OrderDialogHelper orderDialogHelper) {
        this.owner = orderDialogHelper;
    }

    public void onClick(View v) {
        this.owner.fragment.dialog.dismiss();
    }
}
