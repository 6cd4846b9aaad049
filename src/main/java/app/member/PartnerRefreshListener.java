package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class PartnerRefreshListener implements PullToRefreshBase.b_2 {
    final PartnerSearchFragment fragment;

    PartnerRefreshListener(PartnerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.loadPage(0);
    }

    @Override
    public void b() {
    }
}
