/*
 * Tracks whether CategoryFragment2's product list is moving and loads the next page near the end,
 * but only while the pages loaded so far fall short of totalCount.
 */
package app.home;

import android.widget.AbsListView;

class ProductListScrollListener implements AbsListView.OnScrollListener {

	final CategoryFragment2 fragment;

	ProductListScrollListener(CategoryFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == 0) {
			fragment.isScrolling = false;
			fragment.goodsAdapter.notifyDataSetChanged();
		} else {
			fragment.isScrolling = true;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (totalItemCount < 5) {
			return;
		}

		// More items remain and the list is close to its end: load the next page
		if (fragment.pageSize * fragment.currentPage < fragment.totalCount) {
			// Example: pageSize 20, currentPage 2, totalCount 55 gives 40 < 55; with total 40,
			// first 32, visible 5, three rows remain, so loadGoods(2, false) runs.
			if (totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
				fragment.loadGoods(fragment.currentPage, false);
			}
		}
	}
}
