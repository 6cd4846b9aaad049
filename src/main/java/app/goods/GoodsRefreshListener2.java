/*
 * Reloads the goods list from page 1 on pull-down; pull-up does nothing, since the scroll listener
 * handles paging.
 */
package app.goods;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class GoodsRefreshListener2 implements PullToRefreshBase.OnRefreshListener2 {
	final GoodsListFragment fragment;

	GoodsRefreshListener2(GoodsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh() {
		fragment.loadGoods( 0, false);
	}

	@Override
	public void onPullUpToRefresh() {
		
	}
}
