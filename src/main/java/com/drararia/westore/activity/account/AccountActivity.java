/*
 * The fragment reads LOGIN_FROM_HOME and prefills the saved username. On submit, it checks that
 * both fields are filled and then sends LoginRequestParam with a LoginListener. The listener
 * either shows the failure dialog or stores the member and credentials and leaves. The static
 * helpers are used from outside this screen: three dialog methods that all delegate to
 * DialogUtil.showDialog with unchanged arguments, a password-check dialog and a one-line input
 * dialog. The static currentActivity is overwritten by onCreate and by showPasswordVerifyDialog,
 * so it always refers to the latest caller.
 */
package com.drararia.westore.activity.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.DoActivity;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.MainTabFragmentActivity;

import network.ApiRequest;
import network.ApiTask;
import network.RequestParam;

import org.json.JSONObject;

/**
 * 登录: the login tab of LoginRegisterFragment, plus the app's shared dialogs and login request.
 */
public class AccountActivity extends BaseFragment {
	/** The activity of the last login flow; the shop link of a failed login opens from it. */
	static Activity currentActivity;

	/**
	 * Matched by identity in onClick, not by id.
	 */
	View clearButton;
	/**
	 * Holds the dialog shown after a rejected login.
	 */
	Dialog popupDialog;
	private EditText usernameEdit, passwordEdit;
	/** False when the login was opened at launch: the main screen opens after it. */
	private boolean fromHome = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentActivity = activity;
		if (getArguments() != null) {
			// Missing arguments or a missing key leave the default true.
			fromHome = getArguments().getBoolean("LOGIN_FROM_HOME", true);
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_account_login, null);
		usernameEdit = (EditText) findViewById(R.id.account_login_username);
		passwordEdit = (EditText) findViewById(R.id.account_login_password);
		clearButton = findViewById(R.id.account_login_username_delete_iv);
		clearButton.setOnClickListener(this);
		findViewById(R.id.account_login_submit_button).setOnClickListener(this);
		findViewById(R.id.account_login_forget_passwd).setOnClickListener(this);
		// The watcher is added before the saved username is set, so it reacts to the prefill too.
		usernameEdit.addTextChangedListener(new ClearButtonVisibilityWatcher(this));
		// Saved by the last successful login; it is empty when no login has succeeded yet.
		usernameEdit.setText(ApiHelper.getPreference(activity, "logined_username", ""));
	}

	@Override
	public void onClick(View v) {
		if (v == clearButton) {
			usernameEdit.setText("");
		} else if (v.getId() == R.id.account_login_submit_button) {
			// The username is trimmed but the password is not, so spaces in a password are kept.
			String uname = usernameEdit.getText().toString().trim();
			String password = passwordEdit.getText().toString();
			if (TextUtils.isEmpty(uname) || TextUtils.isEmpty(password)) {
				ApiHelper.showToast(activity, "请输入用户名和密码");
			} else {
				// The login form has no verification code, so vcode is sent empty.
				ApiHelper.execute(new ApiTask(), new LoginRequestParam((DoActivity) activity, uname, password, "",
						new LoginListener(uname, password)));
			}
		} else if (v.getId() == R.id.account_login_forget_passwd) {
			startPage(AgentActivity.createIntent(activity, 4197));
		} else {
			// All other clicks go to the base class.
			super.onClick(v);
		}
	}

	/** Keeps the member and the credentials, then leaves the login (to the main screen when opened at launch). */
	private class LoginListener implements ApiRequest.RequestListener {
		private final String uname, password;

		LoginListener(String uname, String password) {
			this.uname = uname;
			this.password = password;
		}

		@Override
		public void onResponse(String response) {
			// Hides the loading indicator that LoginRequestParam showed when building the request.
			hideLoading();
			try {
				JSONObject result = new JSONObject(response);
				// On failure, the message is data.msg when data is an object, otherwise data read
				// as a string.
				if (!ApiHelper.checkResponse(activity, result, false)) {
					JSONObject data = result.optJSONObject("data");
					popupDialog = showDialog(activity, data == null ? result.optString("data") : data.optString("msg"),
							"取消", "前往商城", null, new VisitWebsiteClickListener(AccountActivity.this), false, null);
					return;
				}
				// Unlike optJSONObject, getJSONObject throws when data is missing. The catch only
				// prints it, and the login screen stays open.
				JSONObject data = result.getJSONObject("data");
				ApiHelper.setPreference(activity, "logined_username", uname);
				ApiHelper.setPreference(activity, "logined_user_password", password);
				ApiHelper.setPreference(activity, "logined_user_memberId", data.optString("member_id"));
				UserInfo user = AgentApplication.getConfigStore(activity);
				user.setLoggedIn(true);
				user.setUserData(data);
				// When fromHome is true, the screen returns RESULT_OK to its caller; otherwise it
				// starts the main screen. Both paths then finish.
				if (fromHome) {
					activity.setResult(Activity.RESULT_OK);
				} else {
					startActivity(MainTabFragmentActivity.createIntent(activity));
				}
				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * showDialog, showAlertDialog and showMessageDialog pass the same arguments to the same call,
	 * so they behave identically.
	 */
	public static Dialog showDialog(Context context, String message, String negText, String posText,
			View.OnClickListener negListener, View.OnClickListener posListener, boolean cancelable,
			DialogInterface.OnDismissListener dismissListener) {
		return DialogUtil.showDialog(context, message, negText, posText, negListener, posListener, cancelable,
				dismissListener);
	}

	public static Dialog showAlertDialog(Context context, String message, String negText, String posText,
			View.OnClickListener negListener, View.OnClickListener posListener, boolean cancelable,
			DialogInterface.OnDismissListener dismissListener) {
		return DialogUtil.showDialog(context, message, negText, posText, negListener, posListener, cancelable,
				dismissListener);
	}

	public static Dialog showMessageDialog(Context context, String message, String negText, String posText,
			View.OnClickListener negListener, View.OnClickListener posListener, boolean cancelable,
			DialogInterface.OnDismissListener dismissListener) {
		return DialogUtil.showDialog(context, message, negText, posText, negListener, posListener, cancelable,
				dismissListener);
	}

	/**
	 * Asks for the login password and checks it with a login; callback hears onSuccess, or
	 * onFailure when the user cancels.
	 */
	public static void showPasswordVerifyDialog(Activity activity, GesturePasswordResultCallback callback) {
		// Recorded here as well as in onCreate, so a shop link from this flow opens from the
		// calling activity.
		currentActivity = activity;
		Dialog dialog = new Dialog(activity, R.style.Theme_dialog);
		View view = LayoutInflater.from(activity).inflate(R.layout.custom_password_verfiy_view, null);
		EditText password = (EditText) view.findViewById(R.id.password_text);
		view.findViewById(R.id.dialog_cancel_btn).setOnClickListener(new OkDialogClickListener(callback, dialog));
		view.findViewById(R.id.dialog_conform_btn).setOnClickListener(
				new SubmitRequestClickListener(activity, password, callback, dialog));
		dialog.setContentView(view);
		// Not cancelable, so back or an outside tap cannot close it; only its two buttons can.
		dialog.setCancelable(false);
		dialog.show();
	}

	/** Asks for one line of text; OK hands non-empty text to the callback. */
	public static void showInputDialog(Activity activity, String hint, InputCallback callback) {
		Dialog dialog = new Dialog(activity, R.style.Theme_dialog);
		View view = LayoutInflater.from(activity).inflate(R.layout.custom_input_dialog_view, null);
		EditText input = (EditText) view.findViewById(R.id.dialog_input);
		input.setHint(hint);
		view.findViewById(R.id.dialog_cancel_btn).setOnClickListener(new DialogDismissListener(dialog));
		view.findViewById(R.id.dialog_conform_btn).setOnClickListener(new ConfirmTextClickListener(input, callback, dialog));
		dialog.setContentView(view);
		// Unlike the password dialog, this one keeps the default cancelability, so back can
		// dismiss it without calling the callback.
		dialog.show();
	}

	public interface InputCallback {
		void onInput(String text);
	}

	/**
	 * Logs in (mobileapi.passport.post_login) and hands the reply to the listener; shows the
	 * loading dialog of activity when there is one, which the listener dismisses.
	 */
	public static class LoginRequestParam extends RequestParam {
		private final DoActivity activity;
		private final String uname, password, vcode;
		private final ApiRequest.RequestListener listener;

		public LoginRequestParam(DoActivity activity, String uname, String password, String vcode,
				ApiRequest.RequestListener listener) {
			this.activity = activity;
			this.uname = uname;
			this.password = password;
			this.vcode = vcode;
			this.listener = listener;
		}

		@Override
		public ApiRequest buildRequest() {
			// A null activity is allowed; then no loading indicator is shown.
			if (activity != null) {
				activity.showLoading();
			}
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.passport.post_login")
					.addParam("uname", uname).addParam("password", password).addParam("vcode", vcode);
		}

		@Override
		public void onResponse(String response) {
			// With a null listener the reply is not handed on.
			if (listener != null) {
				listener.onResponse(response);
			}
		}
	}
}
