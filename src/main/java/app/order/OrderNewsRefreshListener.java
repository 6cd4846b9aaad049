/*
 * Reloads the order messages from the first page on a pull-down, without the progress dialog;
 * pulling up does nothing.
 */
package app.order;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class OrderNewsRefreshListener implements PullToRefreshBase.OnRefreshListener2{

	final OrderNewsFragment owner;

	OrderNewsRefreshListener(OrderNewsFragment fragment){
		this.owner = fragment;
	}

	@Override
	public void onPullDownToRefresh() {
		owner.loadPage(0,false);
	}

	@Override
	public void onPullUpToRefresh() {

	}
}
