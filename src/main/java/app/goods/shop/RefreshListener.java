package app.goods.shop;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

/**
 * Pull-to-refresh callback; a() reloads goods from offset 0 without clearing the list first, b()
 * does nothing.
 */
class RefreshListener implements PullToRefreshBase.b_2 {
    final GoodsShopFragment fragment;

    RefreshListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.loadGoods(0, false);
    }

    @Override
    public void b() {
    }
}
