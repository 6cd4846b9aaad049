/*
 * Pull-to-refresh listener for the cart list: a pull down asks the fragment for page 0 again,
 * while a pull up does nothing.
 */
package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class OrderRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final ShoppingCartFragment fragment;

    OrderRefreshListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.loadPage(0);
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
