/*
 * Handles pull-to-refresh for GoodsClassAddListFragment's list: pulling down reloads from page one
 * through loadPage(0), and pulling up does nothing.
 */
package app.goods;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class PagingRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    private final GoodsClassAddListFragment fragment;

    PagingRefreshListener(GoodsClassAddListFragment fragment) {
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
