/*
 * Pulling the list down reloads bills from page 1 through loadBills(0); pulling up does nothing.
 */
package app.agent.wealth;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class BillRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	final BillFragment fragment;

	BillRefreshListener(BillFragment f) {
		this.fragment = f;
	}

	@Override
	public void onPullDownToRefresh() {
		fragment.loadBills(0);
	}

	@Override
	public void onPullUpToRefresh() {
	}

}
