/*
 * Switches OrderListFragment between its five order tabs and reloads. Each tab either sets
 * refundMode, marks the all tab, or picks a status filter as a key and value pair. The selection
 * highlight then moves to the new tab, and orders reload from page 0 with true.
 */
package com.drararia.westore.activity.account;

import android.view.View;

class OrderTabClickListener implements View.OnClickListener {
    final OrderListFragment owner;

    OrderTabClickListener(OrderListFragment orderListFragment) {
        this.owner = orderListFragment;
    }

    public void onClick(View v) {
        // Unselects the old tab and hides its second child before the new tab is chosen.
        this.owner.emptyView.setVisibility(View.GONE);
        this.owner.selectedTab.setSelected(false);
        this.owner.selectedTab.getChildAt(1).setVisibility(View.GONE);
        if (v == this.owner.tabAll) {
            this.owner.currentTask.isCancelled();
            this.owner.refundMode = false;
            this.owner.isAllTab = true;
            this.owner.selectedTab = this.owner.tabAll;
        } else if (v == this.owner.tabPendingPay) {
            this.owner.currentTask.isCancelled();
            this.owner.refundMode = false;
            this.owner.isAllTab = false;
            this.owner.statusValue = "0";
            this.owner.statusKey = "pay_status";
            this.owner.selectedTab = this.owner.tabPendingPay;
        } else if (v == this.owner.tabPendingShip) {
            this.owner.currentTask.isCancelled();
            this.owner.refundMode = false;
            this.owner.isAllTab = false;
            this.owner.statusValue = "0";
            this.owner.statusKey = "ship_status";
            this.owner.selectedTab = this.owner.tabPendingShip;
        } else if (v == this.owner.tabShipped) {
            this.owner.currentTask.isCancelled();
            this.owner.refundMode = false;
            this.owner.isAllTab = false;
            this.owner.statusValue = "1";
            this.owner.statusKey = "ship_status";
            this.owner.selectedTab = this.owner.tabShipped;
        } else if (v == this.owner.tabRefund) {
            this.owner.currentTask.isCancelled();
            this.owner.refundMode = true;
            this.owner.isAllTab = false;
            this.owner.selectedTab = this.owner.tabRefund;
        }
        // An unknown view leaves selectedTab unchanged, so the previous tab is highlighted again
        // and reloaded.
        this.owner.selectedTab.setSelected(true);
        this.owner.selectedTab.getChildAt(1).setVisibility(View.VISIBLE);
        this.owner.loadOrders(0, true);
    }
}
