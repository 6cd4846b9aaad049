/*
 * Infinite-scroll trigger for CustomerListFragment: as the list nears its end it asks the fragment
 * to load the page at pageIndex, unless pendingRequest is null or still running.
 */
package app.member;

import android.widget.AbsListView;

class CustomerScrollListener implements AbsListView.OnScrollListener {
	final CustomerListFragment owner;
	CustomerScrollListener(CustomerListFragment parent){
		owner=parent;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (totalItemCount < 5) {
			return;
		}
		if (owner.pendingRequest == null || owner.pendingRequest.running) {
			return;
		}
		// With 20 items, 13 as the first visible and 3 visible, 4 rows remain below the view, so
		// the next page is requested.
		if (totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
			owner.loadPage(owner.pageIndex);
		}
	}
}
