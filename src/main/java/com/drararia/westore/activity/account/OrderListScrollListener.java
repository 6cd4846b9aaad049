/*
 * Pages OrderListFragment's orders while the user scrolls and redraws the rows when scrolling
 * stops.
 */
package com.drararia.westore.activity.account;

import android.widget.AbsListView;

class OrderListScrollListener implements AbsListView.OnScrollListener {
    final OrderListFragment owner;

    OrderListScrollListener(OrderListFragment owner) {
        this.owner = owner;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 0 is SCROLL_STATE_IDLE.
        if (scrollState == 0) {
            this.owner.adapter.notifyDataSetChanged();
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Near the end of a list of five or more rows, this asks for pageIndex; unlike the
        // customer list, there is no running-task check here.
        if (totalItemCount >= 5 && totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
            this.owner.loadOrders(this.owner.pageIndex, false);
        }
    }
}
