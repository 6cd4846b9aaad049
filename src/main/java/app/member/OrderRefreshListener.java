package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class OrderRefreshListener implements PullToRefreshBase.b_2 {
    final ShoppingCartFragment fragment;

    OrderRefreshListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.loadPage(0);
    }

    @Override
    public void b() {
    }
}
