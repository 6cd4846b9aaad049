/*
 * Pull-to-refresh listener for partner search: pulling down calls loadPage(0), which restarts the
 * search from page 1; pulling up does nothing.
 */
package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class PartnerRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final PartnerSearchFragment fragment;

    PartnerRefreshListener(PartnerSearchFragment fragment) {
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
