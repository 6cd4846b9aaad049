/*
 * Loads the next product page once scrolling nears the end of the list.
 */
package app.home;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final ProductListFragment fragment;

    LoadMoreScrollListener(ProductListFragment productListFragment) {
        this.fragment = productListFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Needs at least 5 items and no more than 3 rows past the last visible one. With 10 items
        // and indexes 3 to 6 visible, 10 - 7 = 3 rows remain, so page nextPage loads.
        if (totalItemCount >= 5 && totalItemCount - (firstVisibleItem + visibleItemCount) <= 3) {
            ProductListFragment.loadProducts(this.fragment, this.fragment.nextPage);
        }
    }
}
