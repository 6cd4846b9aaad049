/*
 * While the list is scrolled near its end, asks GoodsManageFragment2 to load goods for its current
 * pageNo, with false as the flag.
 */
package app.goods;

import android.widget.AbsListView;

/**
 * 加载更多监听器
 */
class LoadMoreScrollListener2 implements AbsListView.OnScrollListener {
    private final GoodsManageFragment2 fragment;

    LoadMoreScrollListener2(GoodsManageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Near the end means fewer unseen rows remain below than fit on screen. For example, with
        // 20 rows and 5 visible from row 13, 2 < 5, so it loads.
        if (totalItemCount >= visibleItemCount && (totalItemCount - (firstVisibleItem + visibleItemCount) < visibleItemCount)) {
            //加载更多的逻辑
            fragment.loadGoods(fragment.pageNo, false);
        }
    }
}
