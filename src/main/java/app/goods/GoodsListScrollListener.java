/*
 * Shows the floating tab bar once both header rows scroll off the top, and asks for the next page
 * when the end of the list nears.
 */
package app.goods;

import android.view.View;
import android.widget.AbsListView;

class GoodsListScrollListener implements AbsListView.OnScrollListener {
	final GoodsListFragment fragment;

	GoodsListScrollListener(GoodsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem >= 2) fragment.floatBar.setVisibility(View.VISIBLE);
		else fragment.floatBar.setVisibility(View.GONE);
		
		if ( totalItemCount >= 5) {
			// For example, 22 items with 12 first and 6 visible leaves 4, which is at most 5, so
			// loadGoods(pageNo) runs; it ignores repeat calls while a load is running.
			if (totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
				fragment.loadGoods(fragment.pageNo, false);
			}
		}
	}
}
