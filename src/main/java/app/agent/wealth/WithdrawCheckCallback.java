/*
 * Receives the result of the business-password check started from WithdrawFragment. When the
 * server's data.error_code is "0", it stores the entered amount in the application's appVersion
 * field and opens page 408 with the selected card under request code 1001. Otherwise it shows the
 * server's message as a toast, and failures are ignored.
 */
package app.agent.wealth;

import android.text.TextUtils;

import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.account.GesturePasswordResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class WithdrawCheckCallback implements GesturePasswordResultCallback {
	final WithdrawFragment fragment;
	WithdrawCheckCallback(WithdrawFragment originFragment) {
		fragment=originFragment;
	}


	@Override
	public void onSuccess(String responseInfo) {
		try {
			JSONObject resObj=new JSONObject(responseInfo);
			JSONObject res=resObj.getJSONObject("data");
			if(TextUtils.equals("0", res.optString("error_code"))){
				AgentApplication.getInstance(fragment.activity).appVersion=fragment.moneyInput.getText().toString().trim();
				fragment.startPage(AgentActivity.createIntent(fragment.activity, 408)
						.putExtra("com.drararia.westore.EXTRA_DATA",  fragment.withdrawData),1001);
			}else{
				ApiHelper.showToast(fragment.activity, resObj.getJSONObject("data").optString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onFailure(String reason) {
		
	}

}
