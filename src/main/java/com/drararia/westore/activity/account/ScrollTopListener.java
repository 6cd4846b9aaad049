/*
 * Toggles the history ticket list's go-to-top view and loads further pages as the list scrolls.
 */
package com.drararia.westore.activity.account;

import android.view.View;
import android.widget.AbsListView;

import com.beautymiracle.androidclient.R;

class ScrollTopListener implements AbsListView.OnScrollListener {

    final HistoryTicketFragment fragment;

    ScrollTopListener(HistoryTicketFragment fragment){
        this.fragment = fragment;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Shown once more rows have scrolled off the top than fit on screen, e.g. firstVisibleItem
        // 12 with 10 visible rows.
        if (firstVisibleItem > visibleItemCount) {
            fragment.rootView.findViewById(R.id.fragment_history_ticket_goto_top).setVisibility(View.VISIBLE);
        } else {
            fragment.rootView.findViewById(R.id.fragment_history_ticket_goto_top).setVisibility(View.GONE);
        }

        // With at least 5 items and 5 or fewer past the last visible row, e.g. 20 total, 12 first
        // and 4 visible leaves 4, this calls loadPage with no running-task check.
        if (totalItemCount >= 5 && (totalItemCount - (firstVisibleItem + visibleItemCount)) <= 5) {
            fragment.loadPage(fragment.page);
        }
    }
}
