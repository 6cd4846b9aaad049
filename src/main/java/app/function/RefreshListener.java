/*
 * Pull-to-refresh listener for the home grid. A pull down redraws the adapter and logs in again
 * with the username and password saved in preferences, using empty strings when none are saved.
 * The reply goes to RefreshResponseHandler, which also gets the grid so it can end the refresh.
 * Pulling up does nothing.
 */
package app.function;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.DoActivity;
import com.drararia.westore.activity.account.AccountActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshDragHeaderGridView;

import network.ApiTask;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final HomeFragment owner;
    private final PullToRefreshDragHeaderGridView gridView;

    RefreshListener(HomeFragment owner, PullToRefreshDragHeaderGridView gridView) {
        this.owner = owner;
        this.gridView = gridView;
    }

    @Override
    public void onPullDownToRefresh() {
        owner.adapter.notifyDataSetChanged();
        ApiHelper.execute(new ApiTask(), new AccountActivity.LoginRequestParam(this.owner.activity instanceof DoActivity ? (DoActivity) this.owner.activity : null, ApiHelper.getPreference(this.owner.activity, "logined_username", ""), ApiHelper.getPreference(this.owner.activity, "logined_user_password", ""), "", new RefreshResponseHandler(this, gridView)));
    }

    @Override
    public void onPullUpToRefresh() {
    }
}
