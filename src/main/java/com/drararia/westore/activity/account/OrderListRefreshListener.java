/*
 * On pull-down, reloads OrderListFragment from the first page with false as the second argument,
 * whereas tab clicks pass true. Pull-up does nothing.
 */
package com.drararia.westore.activity.account;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class OrderListRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final OrderListFragment owner;

    OrderListRefreshListener(OrderListFragment orderListFragment) {
        this.owner = orderListFragment;
    }

    @Override
    public void onPullDownToRefresh() {
        this.owner.loadOrders(0, false);
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
