/*
 * Pulling down on GoodsManageFragment2's list reloads goods from index 0 with false as the flag;
 * pulling up is ignored.
 */
package app.goods;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    private final GoodsManageFragment2 fragment;

    PullRefreshListener(GoodsManageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {//下拉刷新
        fragment.loadGoods(0, false);
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
