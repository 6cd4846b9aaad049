/*
 * Pulling down the special goods list reloads it from page 0; pulling up does nothing, since
 * GoodsListScrollListener loads further pages.
 */
package app.home;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class GoodsListRefreshListener implements PullToRefreshBase.OnRefreshListener2{

	final SpecialGoodsFragment owner;

	GoodsListRefreshListener(SpecialGoodsFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onPullDownToRefresh() {
		owner.loadGoods(0, false);
	}

	@Override
	public void onPullUpToRefresh() {
	}

}
