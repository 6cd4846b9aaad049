/*
 * Pull-down reloads the history ticket list through loadPage(0), the call for a fresh start;
 * pull-up does nothing.
 */
package com.drararia.westore.activity.account;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2 {

    final HistoryTicketFragment fragment;

    RefreshListener(HistoryTicketFragment fragment){
        this.fragment = fragment;
    }

    public void onPullUpToRefresh() {
    }

    public void onPullDownToRefresh() {
        fragment.loadPage(0);
    }
}
