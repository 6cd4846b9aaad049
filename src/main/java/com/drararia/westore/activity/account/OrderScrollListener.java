/*
 * Loads the next order page when the list is scrolled near its end.
 */
package com.drararia.westore.activity.account;

import android.widget.AbsListView;

class OrderScrollListener implements AbsListView.OnScrollListener {
    final CustomerOrderFragment owner;

    OrderScrollListener(CustomerOrderFragment customerOrderFragment) {
        this.owner = customerOrderFragment;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A load needs at least 5 rows, an earlier task that has finished, and no more than 5 rows
        // below the visible ones. For example, with 20 rows, the first at 12 and 4 visible, 20 -
        // 16 = 4, so the next page is requested.
        if (totalItemCount >= 5 && this.owner.requestTask != null && !this.owner.requestTask.running && totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
            this.owner.loadPage(this.owner.pageNo);
        }
    }
}
