/*
 * Handles the login reply started by HomeFragment.onRefresh. On success it marks the user logged
 * in, stores the data and reloads the shop header. On refusal it shows the server's message in a
 * dialog.
 */
package app.function;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.activity.account.AccountActivity;

import network.ApiRequest;

import org.json.JSONObject;

class ShopInfoResponseHandler implements ApiRequest.RequestListener {
    final HomeFragment owner;

    ShopInfoResponseHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        this.owner.hideLoading();
        try {
            JSONObject json = new JSONObject(response);
            if (ApiHelper.checkResponse(this.owner.activity, json, false)) {
                this.owner.userInfo.setLoggedIn(true);
                this.owner.userInfo.setUserData(json.getJSONObject("data"));
                this.owner.loadShopInfo();
            } else {
                JSONObject data = json.optJSONObject("data");
                AccountActivity.showDialog(this.owner.activity, data.optString("msg"), "", "OK", null, null, false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try on every path, so the refreshable view always finishes
        // refreshing, even when the reply cannot be parsed.
        owner.refreshView.finishRefresh();
    }
}
