/*
 * Handles a pull-down on the home list by reloading page 0 and also running a separate API task
 * whose result goes to the fragment's HomeDataCallback. Pull-up does nothing.
 */
package app.home;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

import network.ApiCallback;
import network.ApiTask;

class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onPullDownToRefresh() {
        HomeFragment.loadHomeData(this.fragment, 0, false);
        ApiHelper.execute(new ApiTask(), new ApiCallback[]{this.fragment.new HomeDataCallback()});
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
