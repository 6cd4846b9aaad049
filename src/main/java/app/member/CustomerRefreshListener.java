/*
 * Pull-to-refresh listener for CustomerListFragment: pulling down calls loadPage with page 0, and
 * pulling up does nothing.
 */
package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class CustomerRefreshListener implements PullToRefreshBase.OnRefreshListener2{
	final CustomerListFragment owner;
	CustomerRefreshListener(CustomerListFragment parent){
		owner=parent;
	}

	@Override
	public void onPullDownToRefresh() {
		owner.loadPage(0);
	}

	@Override
	public void onPullUpToRefresh() {
	}
}
