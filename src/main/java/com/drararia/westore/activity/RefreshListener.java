/*
 * Links the school screen's pull-to-refresh list to the network: pulling down requests the
 * articles again for the current nodeId, and pulling up does nothing.
 */
package com.drararia.westore.activity;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

import network.ApiCallback;
import network.ApiTask;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final SchoolFragment schoolFragment;

    RefreshListener(SchoolFragment aSchoolFragment) {
        this.schoolFragment = aSchoolFragment;
    }

    @Override
    public void onPullDownToRefresh() {
        // ArticleListCallback skips the full loading view while the list is refreshing and calls
        // onRefreshComplete when the reply arrives, which ends the pull gesture.
        ApiHelper.execute(new ApiTask(), new ApiCallback[]{this.schoolFragment.new ArticleListCallback(this.schoolFragment.nodeId)});
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
