/*
 * Scroll listener that fetches the next page of partner search results when the user nears the end
 * of the list.
 */
package app.member;

import android.widget.AbsListView;

class PartnerScrollListener implements AbsListView.OnScrollListener {
    final PartnerSearchFragment fragment;

    PartnerScrollListener(PartnerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Needs at least 5 rows, an idle pending request and at most 5 rows left below view;
        // loadPage(page) then asks for page + 1.
        if (totalItemCount >= 5
                && fragment.pendingRequest != null && !fragment.pendingRequest.running
                && (totalItemCount - (firstVisibleItem + visibleItemCount)) <= 5) {
            fragment.loadPage(fragment.page);
        }
    }
}
