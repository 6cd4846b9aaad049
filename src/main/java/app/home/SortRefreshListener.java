package app.home;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class SortRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final ProductListFragment fragment;

    SortRefreshListener(ProductListFragment productListFragment) {
        this.fragment = productListFragment;
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads from page 0 with the current sort order kept.
        ProductListFragment.loadProducts(this.fragment, 0);
    }

    @Override
    public void onLoadMore() {
    }
}
