/*
 * Handles the login reply of a pull-down refresh. It hides the loading indicator first. On a
 * successful reply it marks the user logged in, stores the returned data and redraws the shop
 * header through loadShopInfo. Otherwise it shows the server's message in a dialog.
 */
package app.function;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.activity.account.AccountActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshDragHeaderGridView;

import network.ApiRequest;

import org.json.JSONObject;

class RefreshResponseHandler implements ApiRequest.RequestListener {
    final RefreshListener owner;
    private final PullToRefreshDragHeaderGridView gridView;

    RefreshResponseHandler(RefreshListener owner, PullToRefreshDragHeaderGridView gridView) {
        this.owner = owner;
        this.gridView = gridView;
    }

    @Override
    public void onResponse(String response) {
        this.owner.owner.hideLoading();
        try {
            JSONObject json = new JSONObject(response);
            if (ApiHelper.checkResponse(this.owner.owner.activity, json, false)) {
                this.owner.owner.userInfo.setLoggedIn(true);
                // getJSONObject throws when data is missing. The catch then skips loadShopInfo,
                // but the refresh still ends.
                this.owner.owner.userInfo.setUserData(json.getJSONObject("data"));
                this.owner.owner.loadShopInfo();
            } else {
                JSONObject data = json.optJSONObject("data");
                AccountActivity.showDialog(this.owner.owner.activity, data.optString("msg"), "", "OK", null, null, false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the refresh indicator stops after success, a refused login
        // or a parse error.
        gridView.onRefreshComplete();
    }
}
