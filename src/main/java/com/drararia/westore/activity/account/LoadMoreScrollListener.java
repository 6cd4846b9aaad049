package com.drararia.westore.activity.account;

import android.widget.AbsListView;

/**
 * Loads the next page when the list nears its end, but only once the current task has finished.
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    final InviteMemberFragment fragment;

    LoadMoreScrollListener(InviteMemberFragment fragment){
        this.fragment = fragment;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Same window as the history list: at least 5 rows and at most 5 below the last visible
        // one.
        if (totalItemCount >= 5 && (totalItemCount - (firstVisibleItem + visibleItemCount)) <= 5) {
            if (fragment.task != null && !fragment.task.running) {
                fragment.loadPage(fragment.page);
            }
        }
    }
}
