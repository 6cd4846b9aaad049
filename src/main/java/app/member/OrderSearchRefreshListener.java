/*
 * Pulling down restarts OrderSearchFragment's search at page 1. Pulling up does nothing, because
 * further pages load while scrolling.
 */
package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class OrderSearchRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final OrderSearchFragment fragment;

    OrderSearchRefreshListener (OrderSearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh()
    {
        fragment.loadPage(0);
    }

    @Override
    public void onPullUpToRefresh() {}
}
