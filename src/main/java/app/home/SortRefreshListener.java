/*
 * A pull-down reloads the product list from page 0 under the current sort settings. Pull-up is
 * ignored.
 */
package app.home;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class SortRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final ProductListFragment fragment;

    SortRefreshListener(ProductListFragment productListFragment) {
        this.fragment = productListFragment;
    }

    @Override
    public void onPullDownToRefresh() {
        ProductListFragment.loadProducts(this.fragment, 0);
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
