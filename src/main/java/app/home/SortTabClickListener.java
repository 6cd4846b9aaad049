/*
 * Switches the product list's sort between the default, upload-time, sales and price tabs. It
 * stores the choice on the fragment and reloads from page 0. While a load task is running, a tap
 * only cancels that task, and the user must tap again to change the sort.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

class SortTabClickListener implements View.OnClickListener {
    final ProductListFragment fragment;

    SortTabClickListener(ProductListFragment productListFragment) {
        this.fragment = productListFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.loadTask == null || !this.fragment.loadTask.running) {
            // Tapping the already selected default or time tab does nothing; sales and price
            // toggle their direction.
            if (this.fragment.selectedSortView != null && this.fragment.selectedSortView == view
                    && view != this.fragment.salesSortView && view != this.fragment.priceSortView) {
                return;
            }
            // The previous tab is deselected and its second child is hidden before the new tab is
            // marked. Every tab view must therefore be a RelativeLayout with at least two
            // children.
            if (this.fragment.selectedSortView != null) {
                this.fragment.selectedSortView.setSelected(false);
                ((RelativeLayout) this.fragment.selectedSortView).getChildAt(1).setVisibility(View.GONE);
            }
            this.fragment.selectedSortView = view;
            if (view == this.fragment.defaultSortView) {
                this.fragment.defaultSort = true;
                // A null order together with defaultSort set to true selects the unsorted listing.
                this.fragment.sortOrder = null;
            } else if (view == this.fragment.timeSortView) {
                this.fragment.defaultSort = false;
                this.fragment.sortOrder = "uptime desc";
            } else if (view == this.fragment.salesSortView) {
                this.fragment.defaultSort = false;
                // Sales toggles between directions. From "buy_count desc" it moves to asc, and
                // from any other order, including another tab's, it starts at desc. Price does the
                // reverse and starts at asc.
                if (TextUtils.equals("buy_count desc", this.fragment.sortOrder)) {
                    this.fragment.sortOrder = "buy_count asc";
                } else {
                    this.fragment.sortOrder = "buy_count desc";
                }
            } else if (view == this.fragment.priceSortView) {
                this.fragment.defaultSort = false;
                if (TextUtils.equals(this.fragment.sortOrder, "price asc")) {
                    this.fragment.sortOrder = "price desc";
                } else {
                    this.fragment.sortOrder = "price asc";
                }
            }
            view.setSelected(true);
            ((RelativeLayout) view).getChildAt(1).setVisibility(View.VISIBLE);
            // Page 0 restarts the list under the new order.
            ProductListFragment.loadProducts(this.fragment, 0);
        } else {
            this.fragment.loadTask.cancel(true);
        }
    }
}
