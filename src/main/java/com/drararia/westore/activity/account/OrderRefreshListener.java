/*
 * Connects pull-to-refresh to CustomerOrderFragment: pulling down reloads from page 1, and pulling
 * up does nothing, because OrderScrollListener handles paging.
 */
package com.drararia.westore.activity.account;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class OrderRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final CustomerOrderFragment owner;

    OrderRefreshListener(CustomerOrderFragment customerOrderFragment) {
        this.owner = customerOrderFragment;
    }

    public void onPullDownToRefresh() {
        this.owner.loadPage(0);
    }

    public void onPullUpToRefresh() {
    }
}
