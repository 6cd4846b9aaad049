package app.member;

import android.widget.AbsListView;

class OrderSearchScrollListener implements AbsListView.OnScrollListener {
    final OrderSearchFragment fragment;

    OrderSearchScrollListener (OrderSearchFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Load the next page once the list is scrolled close to its end and no request is running.
        if ((totalItemCount < 5) || (this.fragment.pendingRequest == null) || (this.fragment.pendingRequest.running) || (totalItemCount - (firstVisibleItem + visibleItemCount) > 5)) {
            return;
        }
        // page holds the last page loaded, so this asks for the one after it.
        fragment.loadPage(fragment.page);
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {}
}
