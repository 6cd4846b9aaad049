/*
 * Loads the next page of GoodsClassAddListFragment as its list nears the end. It skips lists
 * shorter than five rows and skips while the current list request is running.
 */
package app.goods;

import android.widget.AbsListView;

class PagingScrollListener implements AbsListView.OnScrollListener {

    final GoodsClassAddListFragment fragment;

    PagingScrollListener(GoodsClassAddListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount < 5) {
            return;
        }

        if (fragment.currentRequest == null) {
            return;
        }
        if (fragment.currentRequest.running) {
            return;
        }

        // For example, with 20 rows, row 10 first and 6 visible, 4 ≤ 5 remain, so loadPage(page)
        // requests page + 1.
        if (totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
            fragment.loadPage(fragment.page);//极限后加载下一页
        }
    }
}
