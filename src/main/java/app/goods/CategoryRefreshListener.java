/*
 * Pull-to-refresh handler for the goods list: pulling down clears the end-of-data flag and reloads
 * goods from page 1, and pulling up does nothing.
 */
package app.goods;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class CategoryRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final GoodClassFragment owner;

    CategoryRefreshListener(GoodClassFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh() {
        owner.noMoreData = false;
        owner.loadGoodsPage(0, true);
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
