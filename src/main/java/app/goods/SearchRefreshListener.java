package app.goods;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

import network.ApiCallback;
import network.ApiTask;

class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final GoodsSearchFragment owner;

    SearchRefreshListener(GoodsSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh() {
        // The list is cleared before the new request, so results replace old ones instead of
        // adding to them.
        this.owner.items.clear();
        (new ApiTask()).execute(new ApiCallback[]{this.owner.new SearchResultCallback()});
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
