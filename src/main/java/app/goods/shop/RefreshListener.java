package app.goods.shop;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

/**
 * Pull-to-refresh callback; a() reloads goods from offset 0 without clearing the list first, b()
 * does nothing.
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
