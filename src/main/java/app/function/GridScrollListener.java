package app.function;

import android.widget.AbsListView;

/**
 * Once the function grid starts scrolling, a pending long press no longer starts a drag.
 */
class GridScrollListener implements AbsListView.OnScrollListener {
	final HomeFragment owner;

	GridScrollListener(HomeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Both touch scrolling and flinging cancel the pending long press, so a scroll gesture
		// cannot turn into a drag.
		if (scrollState != SCROLL_STATE_IDLE) {
			owner.gridView.cancelDragLongPress();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
