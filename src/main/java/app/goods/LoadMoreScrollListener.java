/*
 * Loads the next search page when the list has at least 5 rows, a search has already started a
 * task that is no longer running, and at most 5 rows lie below the visible ones.
 */
package app.goods;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final GoodsSearchFragment owner;

    LoadMoreScrollListener(GoodsSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(totalItemCount >= 5 && this.owner.task != null && !this.owner.task.running) {
            // For example, 20 rows with 5 visible starting at row 10 leave 20 - 15 = 5 rows, which
            // is enough to trigger loading.
            int remaining = totalItemCount - (firstVisibleItem + visibleItemCount);
            if(remaining <= 5) {
                this.owner.loadPage(this.owner.page);
            }
        }

    }
}
