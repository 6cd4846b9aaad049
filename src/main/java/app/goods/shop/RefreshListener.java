package app.goods.shop;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

/**
 * Pull-to-refresh callback; onPullDownToRefresh() reloads goods from offset 0 (loadGoods clears
 * the list for page 1), onPullUpToRefresh() does nothing.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final GoodsShopFragment fragment;

    RefreshListener(GoodsShopFragment fragment) {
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
