/*
 * Pulling down the category product list reloads CategoryFragment2 from page 0; pulling up does
 * nothing, as ProductListScrollListener loads later pages.
 */
package app.home;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class ProductListRefreshListener implements PullToRefreshBase.OnRefreshListener2{

	final CategoryFragment2 fragment;

	ProductListRefreshListener(CategoryFragment2 fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onPullDownToRefresh() {
		fragment.loadGoods(0, false);
	}

	@Override
	public void onPullUpToRefresh() {
	}

}
