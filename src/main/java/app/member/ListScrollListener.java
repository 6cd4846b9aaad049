package app.member;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final CustomerListFragment2 owner;

    ListScrollListener(CustomerListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Load the next page once the list is within five items of its end
        if (totalItemCount >= 5 && null != owner.request && !owner.request.running && (totalItemCount - (firstVisibleItem + visibleItemCount) <= 5)) {
            owner.loadPage(owner.requestPage);
        }
    }

}
