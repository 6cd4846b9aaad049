package app.goods;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class CategoryRefreshListener implements PullToRefreshBase.b_2 {
    final GoodClassFragment owner;

    CategoryRefreshListener(GoodClassFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.noMoreData = false;
        owner.loadGoodsPage(0, true);
    }

    @Override
    public void b() {
    }
}
