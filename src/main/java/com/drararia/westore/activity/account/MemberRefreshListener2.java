/*
 * Pull-down calls loadPage(0), which restarts the invite list at page 1 and clears its rows;
 * pull-up does nothing.
 */
package com.drararia.westore.activity.account;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class MemberRefreshListener2 implements PullToRefreshBase.OnRefreshListener2 {

    final InviteMemberFragment fragment;

    MemberRefreshListener2(InviteMemberFragment fragment){
        this.fragment = fragment;
    }

    public void onPullDownToRefresh() {
        fragment.loadPage(0);
    }

    public void onPullUpToRefresh() {
    }
}
