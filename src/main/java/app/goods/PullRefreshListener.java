package app.goods;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.b_2 {
    private final GoodsManageFragment2 fragment;

    PullRefreshListener(GoodsManageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {//下拉刷新
        fragment.loadGoods(0, false);
    }

    @Override
    public void b() {
    }
}
