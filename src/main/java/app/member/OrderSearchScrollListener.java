package app.member;

import android.widget.AbsListView;

class OrderSearchScrollListener implements AbsListView.OnScrollListener {
    final OrderSearchFragment fragment;

    OrderSearchScrollListener (OrderSearchFragment paramOrderSearchFragment)
    {
        this.fragment = paramOrderSearchFragment;
    }

    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
    {
        // Load the next page once the list is scrolled close to its end and no request is running.
        if ((paramInt3 < 5) || (this.fragment.pendingRequest == null) || (this.fragment.pendingRequest.running) || (paramInt3 - (paramInt1 + paramInt2) > 5)) {
            return;
        }
        // page holds the last page loaded, so this asks for the one after it.
        fragment.loadPage(fragment.page);
    }

    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {}
}
