/*
 * Pulling the list down restarts the search from the first page; pulling up does nothing.
 */
package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	final MemberSearchFragment fragment;

	PullRefreshListener(MemberSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh() {
		fragment.loadPage(0);
	}

	@Override
	public void onPullUpToRefresh() {
	}
}
