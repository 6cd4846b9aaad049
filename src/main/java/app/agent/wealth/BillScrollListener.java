package app.agent.wealth;

import android.widget.AbsListView;

/**
 * Loads the next page as the user nears the end of the list.
 */
class BillScrollListener implements AbsListView.OnScrollListener {

	final BillFragment fragment;

	BillScrollListener(BillFragment f) {
		this.fragment = f;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Does nothing until at least 5 rows exist, a first request has been made, and no request
		// is loading; nor once an empty page has shown that all are loaded.
		if (totalItemCount < 5 || fragment.request == null
				|| fragment.request.running || fragment.ended) {
			return;
		}
		// Triggers within 5 rows of the end. For example, 40 total, first 30, 6 visible leaves 4,
		// so page pageNo + 1 is requested.
		if (totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
			fragment.loadBills(fragment.pageNo);
		}
	}

}
