/*
 * Handles the reply to the silent re-login that WealthFragment sends on resume. On success it
 * marks the shared account as logged in, stores the returned user data and redraws the balance.
 * Otherwise it shows the server's message in a dialog.
 */
package app.agent.wealth;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.DoActivity;
import com.drararia.westore.activity.account.AccountActivity;

import network.ApiRequest.RequestListener;

import org.json.JSONObject;

class AccountRefreshCallback implements RequestListener {
	final WealthFragment fragment;
	AccountRefreshCallback(WealthFragment wealthFragment) {
		fragment=wealthFragment;
	}


	@Override
	public void onResponse(String responseContent) {
		((DoActivity)fragment.activity).dismissLoading();
		try {
			JSONObject resObj=new JSONObject(responseContent);
			if(ApiHelper.isSuccess(fragment.activity,resObj, false)){
				fragment.account.setLoggedIn(true);
				JSONObject data=resObj.getJSONObject("data");
				fragment.account.setUserData(data);
				
				fragment.refreshAdvance();
				
			}else{
				JSONObject error=resObj.optJSONObject("data");
				AccountActivity.showDialog(fragment.activity, error.optString("msg"),"", "OK", null, null, false, null);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}

}
