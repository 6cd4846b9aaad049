/*
 * Gesture-lock screen with three modes chosen from the fragment arguments: verify checks the
 * stored pattern, modify checks it and then switches to drawing a new one, and set takes a new
 * pattern drawn twice. onCreate must read the flags before initView, which branches on them to
 * build a GestureLockView with a Verify, Modify or Set listener. Those listener classes keep a
 * reference back to this fragment and change its package-private state directly (tipText,
 * remainingAttempts, firstInput, firstGesture, gestureView). The inner tasks cover a version
 * check, logout, re-login with stored credentials and a shop-detail lookup, and the account tasks
 * end in goToMain.
 */
package com.drararia.westore.activity.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.MainTabFragmentActivity;
import com.drararia.westore.ui.gesturelock.GestureLockView;
import com.drararia.westore.ui.gesturelock.LockIndicator;

import org.json.JSONException;
import org.json.JSONObject;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;
import update.VersionUpdateDialog;

public class GesturePasswordFragment extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// userInfo is read later by VerifyPasswordListener to decide whether a fresh login is
		// needed.
		userInfo = AgentApplication.getConfigStore(activity);

		Bundle mBundle = getArguments();
		// Without arguments every flag keeps its field default, so verifyMode stays false and the
		// screen opens in set mode. Verify defaults to true only when a bundle exists.
		if (null != mBundle) {
			verifyMode = mBundle.getBoolean(
					"com.drararia.westore.EXTRA_VALUE",
					true);
			showTitleBar = mBundle
					.getBoolean("com.drararia.westore.EXTRA_DATA");
			skipLogin = mBundle
					.getBoolean("com.drararia.westore.EXTRA_CLASS_ID",
							false);
			modifyMode = mBundle.getBoolean(MODIFY_GESTURE_PASSWORD, false);
		}
		
		titleBar.setShowTitleBar(showTitleBar);
		// Verify takes priority over modify when both flags are true; this matches the branch
		// order in initView.
		if (verifyMode) {
			titleBar.setTitle("验证手势密码");
		} else if(modifyMode){
			titleBar.setTitle("修改手势密码");
		} else {
			titleBar.setTitle("设置手势密码");
		}
	}
	
	public static final String MODIFY_GESTURE_PASSWORD = "modifyGesturePassword";
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle onSavedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_gesture_password, null);

		tipText = (TextView) rootView.findViewById(R.id.text_tip);

		gestureContainer = (FrameLayout) findViewById(R.id.gesture_container);
		lockIndicator = (LockIndicator) findViewById(R.id.lock_indicator);

		skipView = (TextView) findViewById(R.id.fragment_login_nouse);
		skipView.setOnClickListener(this);
		accountView = (TextView) findViewById(R.id.fragment_login_account);
		accountView.setOnClickListener(this);

		// With the title bar shown, the bottom layout is hidden.
		if (showTitleBar) {
			findViewById(R.id.bottom_layout).setVisibility(View.GONE);
		}

		// Verify and modify both load the stored pattern (empty when none is saved) and hide the
		// skip link and indicator. Set mode leaves them visible.
		if (verifyMode) {
			// 验证手势密码
			tipText.setText("请输入原手势密码");
			((View) skipView).setVisibility(View.GONE);
			((View) lockIndicator).setVisibility(View.GONE);
			savedPassword = ApiHelper.getPreference(activity,
					"gesture_password", "");
			gestureView = createVerifyLockView();
		} else if(modifyMode){
			tipText.setText("请输入原手势密码");
			((View) skipView).setVisibility(View.GONE);
			((View) lockIndicator).setVisibility(View.GONE);
			savedPassword = ApiHelper.getPreference(activity,
					"gesture_password", "");
			gestureView = createModifyLockView();
		} else {
			// 设置手势密码
			tipText.setText("绘制解锁图案");
			gestureView = createSetLockView();
		}
		gestureView.setParentView(gestureContainer);

		// The version check runs every time the view is created.
		new ApiTask().execute(new VersionCheckTask());
	}

	private class VersionCheckTask implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.info.get_version")
					.addParam("os", "android");
		}

		@SuppressLint("DefaultLocale")
		@Override
		public void onResponse(String responseString) {
			hideLoading();
			try {
				JSONObject data = new JSONObject(responseString)
						.optJSONObject("data");

				if (null != data) {
					// Normalises the server version. For example, "V2.1.0 " becomes "v2.1.0 ",
					// then every 'v' is removed and the result trimmed to "2.1.0". Any difference
					// from app_version_name, older or newer, opens the update dialog.
					String ver = data.optString("ver").toLowerCase()
							.replace("v", "").trim();
					if (!TextUtils.equals(ver, activity
							.getString(R.string.app_version_name))) {
						VersionUpdateDialog dialog = new VersionUpdateDialog(
								activity);
						dialog.showUpdate(data.optString("down"), data.optInt("ismust"),
								data.optString("info"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 修改密码：先验证原密码
	 */
	GestureLockView createModifyLockView() {
		// Verify and modify views are built with true and the stored pattern; the set view below
		// gets false and an empty string.
		return new GestureLockView(activity, true,
				savedPassword, new ModifyPasswordListener(this));
	}

	/*
	 * 验证密码
	 */
	GestureLockView createVerifyLockView() {
		return new GestureLockView(activity, true,
				savedPassword, new VerifyPasswordListener(this));
	}

	/**
	 * 设置密码页面
	 */
	GestureLockView createSetLockView() {
		return new GestureLockView(activity, false, "", new SetPasswordListener(
				this));
	}

	/**
	 * Stays true until the first valid pattern is drawn in set mode; SetPasswordListener clears
	 * it.
	 */
	boolean firstInput = true;

	boolean showTitleBar = false;

	boolean skipLogin = false;
	
	private boolean verifyMode;
	private boolean modifyMode;

	private String savedPassword;

	UserInfo userInfo;

	final private int attemptLimit = 4;
	/**
	 * Decremented by the verify and modify listeners on each wrong pattern and reset by them to
	 * the literal 4.
	 */
	int remainingAttempts = attemptLimit;

	final private int gridSize = 4;

	FrameLayout gestureContainer;
	GestureLockView gestureView;
	TextView tipText;
	/**
	 * The first pattern drawn in set mode; the next valid drawing must equal it.
	 */
	String firstGesture;
	TextView skipView;
	LockIndicator lockIndicator;
	private TextView accountView;


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.fragment_login_nouse:
			// The stored pattern and its show flag are cleared only when skipLogin is set;
			// otherwise skipping keeps them and just opens the main screen.
			if (skipLogin) {
				ApiHelper.setPreference(activity,
						"gesture_password", "");
				ApiHelper.setPreference(activity,
						"gesture_pw_show", Boolean.valueOf(false));
			}
			goToMain();
			break;
		case R.id.fragment_login_account:
			// After clearing, control reaches the default branch's break.
			clearCredentials();
		default:
			break;
		}
	}
	
	/**
	 * Blanks the stored login password, gesture pattern and show flag, then leaves for the main
	 * screen.
	 */
	void clearCredentials() {
		ApiHelper.setPreference(activity,
				"logined_user_password", "");
		ApiHelper.setPreference(activity,
				"gesture_password", "");
		ApiHelper.setPreference(activity,
				"gesture_pw_show", Boolean.valueOf(false));
		goToMain();
	}

	final void goToMain() {
		// Finishing the host activity means going back does not return to this screen.
		startActivity(MainTabFragmentActivity.createIntent(activity));
		activity.finish();
	}

	/**
	 * 退出登录
	 */
	class LogoutTask implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.passport.logout");
		}

		@Override
		public void onResponse(String responseString) {
			hideLoading();
			try {
				JSONObject result = new JSONObject(responseString);
				// Only an accepted logout marks the user logged out and clears stored data before
				// clearCredentials navigates away. A rejected or unparsable response leaves the
				// screen as it is.
				if (ApiHelper.checkResponse(activity, result)) {
					AgentApplication.getConfigStore(activity).setLoggedIn(false);
					AgentApplication.getConfigStore(activity).setUserData((JSONObject) null);
					ApiHelper.setPreference(activity, "logined_user_password",
							"");
					clearCredentials();
				}
			} catch (Exception e) {
			}
		}
	}

	class LoginCallback implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			ApiRequest req = null;
			// Offline, the toast is posted to the UI thread and a request with an empty method is
			// returned without showing the loading indicator.
			if (!ApiHelper.isNetworkAvailable(activity)) {
				activity.runOnUiThread(new NetworkUnavailableToast(
						GesturePasswordFragment.this));
				req = new ApiRequest("http://shop.example/index.php/api", "");
			} else {
			    showLoading();
		        req = new ApiRequest("http://shop.example/index.php/api", "mobileapi.passport.post_login")
		                .addParam("uname", ApiHelper.getPreference(activity, "logined_username",
		                        ""))
		                .addParam("password", ApiHelper.getPreference(activity, "logined_user_password",
		                ""));
			}
			return req;
		}

		@Override
		public void onResponse(String responseString) {
			hideLoading();
			try {
				JSONObject result = new JSONObject(responseString);
				if (!ApiHelper.checkResponse(activity, result)) {
					return;
				}
				JSONObject data = result.getJSONObject("data");
				UserInfo userInfo = AgentApplication.getConfigStore(activity);
				String memberId = data.optString("member_id");
				// A missing member_id, or any value containing "null" such as the literal "null",
				// counts as a failed login. The gesture view is then cleared at once so the user
				// can retry.
				if (TextUtils.isEmpty(memberId)
						|| memberId.contains("null")) {
					ApiHelper.showToast(getContext(), "登陆失败请稍后再试");
					gestureView.resetAfter(0);
				} else {
					ApiHelper.setPreference(activity,
							"logined_user_memberId", memberId);
					userInfo.setLoggedIn(true);
					userInfo.setUserData(data);
					goToMain();
				}
			} catch (JSONException e) {
				hideLoading();
				e.printStackTrace();
			}
		}
	}
	
    /**
     * 检查微趴信息
     */
    private class ShopDetailTask implements ApiCallback {

        private String memberId;

        private JSONObject data;

        public ShopDetailTask(String memberId, JSONObject data) {
            this.memberId = memberId;
            this.data = data;
        }

        @Override
        public ApiRequest buildRequest() {
            // Shows the loading dialog only if it is not already up, so a chained call does not
            // open a second one.
            if (!(getLoadingDialog().isShowing())) {
                showLoading();
            }
            return new ApiRequest("http://shop.example/index.php/api", "microshop.shop.detail").addParam("member_id", memberId);
        }

        @Override
        public void onResponse(String responseString) {
            hideLoading();
            try {
                JSONObject responseResult = new JSONObject(responseString);
                if (!ApiHelper.checkResponse(activity, responseResult)) {
                    return;
                }
                // Reads the nested data.data object. If shop_id is absent, getString throws a
                // JSONException and nothing is stored.
                JSONObject microShopInfo = responseResult.optJSONObject("data").optJSONObject("data");
                if (microShopInfo.getString("shop_id") != null) {
                    UserInfo mUser = AgentApplication.getConfigStore(activity);
                    mUser.setLoggedIn(true);
                    // The saved user data becomes the "data" child of the constructor's object,
                    // with the shop info added under "microshop_info".
                    data = data.optJSONObject("data");
                    data.put("microshop_info", microShopInfo);
                    mUser.setUserData(data);
                    data.optJSONObject("huanxin");
                    goToMain();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
