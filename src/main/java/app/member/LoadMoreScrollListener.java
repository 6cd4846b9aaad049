/*
 * Asks for the next page of search results when the list is scrolled to within five rows of its
 * end.
 */
package app.member;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final MemberSearchFragment fragment;

	LoadMoreScrollListener(MemberSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Lists with fewer than five rows never trigger a load.
		if (totalItemCount < 5) {
			return;
		}
		if (fragment.searchRequest == null
				|| fragment.searchRequest.running) {
			return;
		}
		// For example, with 30 rows, the first visible at 20 and 6 visible, 30 - 26 = 4 ≤ 5, so
		// the page after pageIndex is loaded.
		if ((totalItemCount - (firstVisibleItem + visibleItemCount)) <= 5) {
			fragment.loadPage(fragment.pageIndex);
		}
	}

}
