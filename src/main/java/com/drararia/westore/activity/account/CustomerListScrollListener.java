/*
 * Requests the next page of CustomerListFragment near the end of a list of at least five rows,
 * once a task exists and has finished.
 */
package com.drararia.westore.activity.account;

import android.text.TextUtils;
import android.widget.AbsListView;

class CustomerListScrollListener implements AbsListView.OnScrollListener {
    final CustomerListFragment owner;

    CustomerListScrollListener(CustomerListFragment owner) {
        this.owner = owner;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With 20 rows and rows 12 to 15 visible, 4 rows are left below, which is within 5, so the
        // next page loads.
        if (totalItemCount >= 5 && this.owner.currentTask != null && !this.owner.currentTask.running && totalItemCount - (firstVisibleItem + visibleItemCount) <= 5 && !TextUtils.isEmpty(this.owner.memberId)) {
            this.owner.loadPage(this.owner.pageIndex);
        }
    }
}
