/*
 * Pull-down reloads the goods list from page 1 through loadGoods(0, true); pull-up does nothing.
 */
package app.goods;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class GoodsRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
	
	final GoodsClassFragment owner;

	GoodsRefreshListener(GoodsClassFragment cls) {
		owner = cls;
	}

	// 下拉刷新
	@Override
	public void onPullDownToRefresh() {
		owner.loadGoods(0, true);
	}

	@Override
	public void onPullUpToRefresh() {
	}
}
