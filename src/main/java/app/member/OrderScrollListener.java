/*
 * Scroll listener that asks the cart fragment for more rows when the user nears the end of its
 * list.
 */
package app.member;

import android.widget.AbsListView;

class OrderScrollListener implements AbsListView.OnScrollListener {
    final ShoppingCartFragment fragment;

    OrderScrollListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Needs at least 5 rows, an idle task and at most 5 rows below view; e.g. 20 rows, first
        // 12, 4 visible leaves 4, so it loads.
        if (totalItemCount >= 5
                && fragment.requestTask != null
                && !fragment.requestTask.running
                && (totalItemCount - (firstVisibleItem + visibleItemCount)) <= 5) {
            fragment.loadPage(fragment.page);
        }
    }
}
