package app.goods;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final GoodsSearchFragment owner;

    SearchRefreshListener(GoodsSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh() {
        // Page 1 again: the list is cleared before the new request, so results replace old ones
        // instead of adding to them.
        this.owner.loadPage(0);
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
