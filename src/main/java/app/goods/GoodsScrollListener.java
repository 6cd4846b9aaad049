package app.goods;

import android.widget.AbsListView;

class GoodsScrollListener implements AbsListView.OnScrollListener{
	
	final GoodsClassFragment owner;

	GoodsScrollListener(GoodsClassFragment cls) {
		owner = cls;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		// Loads more only when at least 5 rows exist, a goods request has run before and is not
		// running now, and no more than 5 rows remain below the visible ones.
		if (totalItemCount < 5
				|| owner.categoryTask == null
				|| owner.categoryTask.running
				|| totalItemCount - (firstVisibleItem + visibleItemCount) > 5)
			return;
		owner.loadGoods(owner.loadedPage, false);
	}
}
