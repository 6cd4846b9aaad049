/*
 * On pull-down, reloads CustomerListFragment from the first page, but only when a member id is
 * set. Pull-up does nothing; further pages come from CustomerListScrollListener.
 */
package com.drararia.westore.activity.account;

import android.text.TextUtils;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class CustomerListRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final CustomerListFragment owner;

    CustomerListRefreshListener(CustomerListFragment owner) {
        this.owner = owner;
    }

    public void onPullDownToRefresh() {
        if (!TextUtils.isEmpty(this.owner.memberId)) {
            this.owner.loadPage(0);
        }
    }

    public void onPullUpToRefresh() {
    }
}
