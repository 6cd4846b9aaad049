/*
 * Pages a goods list forward as the user scrolls near its end, using whichever owner the chosen
 * constructor set: a GoodsClassFragment or a GoodClassFragment.
 */
package app.goods;

import android.widget.AbsListView;

import network.ApiTask;

class GoodsScrollListener implements AbsListView.OnScrollListener{
	
	final GoodsClassFragment owner;
	/** Set instead of owner when GoodClassFragment pages its goods list. */
	final GoodClassFragment classOwner;

	GoodsScrollListener(GoodsClassFragment cls) {
		owner = cls;
		classOwner = null;
	}

	GoodsScrollListener(GoodClassFragment cls) {
		owner = null;
		classOwner = cls;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		ApiTask task = owner != null ? owner.categoryTask : classOwner.currentTask;
		// Loads only when there are at least 5 items, a previous task exists and is idle, and at
		// most 5 items lie below the visible ones. Example: a total of 20 with first 12 and 4
		// visible leaves 4 below, so the next page loads.
		if (totalItemCount < 5
				|| task == null
				|| task.running
				|| totalItemCount - (firstVisibleItem + visibleItemCount) > 5)
			return;
		if (owner != null)
			owner.loadGoods(owner.loadedPage, false);
		else
			classOwner.loadGoodsPage(classOwner.pageNo, false);
	}
}
