/*
 * OK action of an OrderListFragment confirm dialog. It closes the fragment's dialog, then reloads
 * orders from the first page with true as the second argument.
 */
package com.drararia.westore.activity.account;

import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
    final OrderListFragment.ConfirmDialogHelper owner;

    DialogConfirmClickListener(OrderListFragment.ConfirmDialogHelper confirmDialogHelper) {
        this.owner = confirmDialogHelper;
    }

    public void onClick(View v) {
        this.owner.fragment.dialog.dismiss();
        this.owner.fragment.loadOrders(0, true);
    }
}
