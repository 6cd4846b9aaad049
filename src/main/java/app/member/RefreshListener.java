/*
 * Handles pull gestures on CustomerListFragment2's list: pulling down repeats the partner-based
 * load, and pulling up does nothing.
 */
package app.member;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

import network.ApiTask;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final CustomerListFragment2 owner;

    RefreshListener(CustomerListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh() {
        // With no partner selected, pulling down sends no request.
        if (null != owner.partnerInfo) {
            if (owner.partnerInfo.optString("name").contains("领导")) {
                ApiHelper.execute(new ApiTask(), owner.new FatherRequestCallback());
            } else {
                owner.loadPage(0);
            }
        }
    }

    @Override
    public void onPullUpToRefresh() {

    }

}
