/*
 * Settings screen: two rows open other AgentActivity screens, and the logout button asks for
 * confirmation first. The confirm button of that dialog is routed back to this fragment's onClick,
 * which closes the dialog and starts LogoutCallback. The stored login data is cleared and a new
 * main screen started only after the server accepts the logout.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.MainTabFragmentActivity;

import org.json.JSONObject;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

/**
 * Settings, screen 276: password management (4193), the help centre (325) and logging out.
 */
public class FeedbackFragment extends BaseFragment {
	/**
	 * Holds the logout confirmation dialog so the confirm branch can close it. The field is set
	 * only when the logout button is pressed.
	 */
	Dialog dialog;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		titleBar.setTitle(R.string.account_setting_title);
		rootView = inflater.inflate(R.layout.fragment_account_setting, null);
		findViewById(R.id.account_setting_pwm_rl).setOnClickListener(this);
		findViewById(R.id.account_setting_help_center_rl).setOnClickListener(this);
		findViewById(R.id.account_logout_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.account_setting_pwm_rl:
			startActivity(AgentActivity.createIntent(activity, 4193));
			break;
		case R.id.account_setting_help_center_rl:
			startActivity(AgentActivity.createIntent(activity, 325));
			break;
		case R.id.account_logout_button:
			// This fragment is the confirm listener, so the confirm tap lands in the
			// dialog_conform_btn case below. The cancel listener is null, so DialogUtil makes that
			// button just close the dialog.
			dialog = DialogUtil.showDialog(activity, getString(R.string.account_logout_confirm), "取消", "确定", null,
					this, true, null);
			break;
		case R.id.dialog_conform_btn:
			// DialogUtil closes the dialog automatically only for buttons without a listener, so
			// this branch has to dismiss it itself.
			dialog.dismiss();
			ApiHelper.execute(new ApiTask(), new LogoutCallback());
			break;
		default:
			super.onClick(v);
		}
	}

	/**
	 * 退出登录, as the gesture screen's LogoutTask does it: the member, the saved password and the
	 * gesture are forgotten, and a new main screen shows the app logged out.
	 */
	class LogoutCallback implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.passport.logout");
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				if (ApiHelper.checkResponse(activity, new JSONObject(response))) {
					// Everything below runs only when checkResponse accepts the reply. A refused
					// or unparsable logout leaves the saved password and gesture in place and
					// keeps this screen open.
					logout();
					ApiHelper.setPreference(activity, "logined_user_password", "");
					ApiHelper.setPreference(activity, "gesture_password", "");
					ApiHelper.setPreference(activity, "gesture_pw_show", false);
					// The main screen is started before this activity finishes, so the user lands
					// on it rather than on whatever screen was underneath.
					startActivity(MainTabFragmentActivity.createIntent(activity));
					activity.finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
