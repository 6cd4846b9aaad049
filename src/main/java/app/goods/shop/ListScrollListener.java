/*
 * Watches list scrolling. It shows the floating bar once the first row scrolls away, and asks for
 * the next page when the visible rows come near the end.
 */
package app.goods.shop;

import android.view.View;
import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final GoodsShopFragment fragment;

    ListScrollListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With row 0 visible the floating bar is hidden, and from row 1 onward it is shown.
        if (firstVisibleItem >= 1) {
            fragment.floatBar.setVisibility(View.VISIBLE);
        } else {
            fragment.floatBar.setVisibility(View.GONE);
        }
        // Example: with 20 items, first visible 12 and 4 visible, 20 - 16 = 4, which is at most 5,
        // so a load starts. Lists under 5 items never trigger this. Any guard against repeat calls
        // is left to loadGoods.
        if (totalItemCount >= 5 && totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
            fragment.loadGoods(fragment.pageNo, false);
        }
    }
}
