/*
 * Tracks whether the special goods list is moving, shows the go-to-top button once the first
 * visible row is past a screen's worth of rows, and loads the next page when the end is near.
 */
package app.home;

import android.view.View;
import android.widget.AbsListView;

import com.beautymiracle.androidclient.R;

class GoodsListScrollListener implements AbsListView.OnScrollListener {

	final SpecialGoodsFragment owner;

	GoodsListScrollListener(SpecialGoodsFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == 0) {
			owner.isScrolling = false;
			// State 0 is the idle state, so scrolling has stopped and the rows are redrawn once
			// with isScrolling false.
			owner.goodsAdapter.notifyDataSetChanged();
		} else {
			owner.isScrolling = true;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem > visibleItemCount) {
			owner.rootView.findViewById(R.id.fragment_main_goto_top).setVisibility(View.VISIBLE);
		} else {
			owner.rootView.findViewById(R.id.fragment_main_goto_top).setVisibility(View.GONE);
		}

		if (totalItemCount < 5) {
			return;
		}

		// Close to the end of the list: load the next page
		if (totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
			owner.loadGoods(owner.currentPage, false);
		}
	}
}
