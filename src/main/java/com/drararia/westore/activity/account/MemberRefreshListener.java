/*
 * Pulling down restarts the customer list at page 1 through loadPage(0). Pulling up does nothing,
 * because further pages are loaded by the scroll listener.
 */
package com.drararia.westore.activity.account;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class MemberRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
	final CustomerManageFragment fragment;

	MemberRefreshListener(CustomerManageFragment f) {
		fragment = f;
	}

	@Override
	public void onPullDownToRefresh() {
		fragment.loadPage(0);
	}

	@Override
	public void onPullUpToRefresh() {
	}
}
