/*
 * Decides which screen follows the launcher when a message is handled, starts it, and finishes the
 * launcher on every path.
 */
package com.drararia.westore.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.UserInfo;

/**
* 处理欢迎界面应该显示哪一个界面
*/
class LaunchHandler extends Handler {

	final LauncherActivity launcher;

	LaunchHandler(LauncherActivity an) {
		this.launcher = an;
	}

	@Override
	public void handleMessage(Message msg) {
		UserInfo infos = AgentApplication.getConfigStore(this.launcher);
		String passWord = ApiHelper.getPreference(this.launcher, "logined_user_password", "");
		boolean gesturePwShow = ApiHelper.getBooleanPreference(launcher, "gesture_pw_show", false);
		// The gesture path needs both a saved password and the gesture flag. A logged-in user with
		// minutesSince() under 5 goes straight to the main tabs; otherwise AgentActivity opens
		// with code 390. Example: password saved, flag on, logged in, 7 minutes gives
		// AgentActivity with 390.
		if (!TextUtils.isEmpty(passWord) && gesturePwShow) {
			if (infos.isLoggedIn() && this.launcher.minutesSince() < 5) {
				this.launcher.startActivity(MainTabFragmentActivity.createIntent(this.launcher));
			} else {
				this.launcher.startActivity(AgentActivity.createIntent
						(this.launcher, 390).putExtra("com.drararia.westore.EXTRA_VALUE", true).putExtra("com.drararia.westore.EXTRA_DATA",false));
			}
			this.launcher.finish();
		} else {
			// 如果用户已经登陆，则直接进入主界面
			if (infos.isLoggedIn()) {
				this.launcher.startActivity(MainTabFragmentActivity.createIntent(this.launcher));
			} else {
				// 未登陆，则进入登录界面
				this.launcher.startActivity(AgentActivity.createIntent
                        (this.launcher, 262).putExtra("LOGIN_FROM_HOME", false));
			}
			// Only the path without the gesture check stores the current version code before
			// finishing.
			ApiHelper.saveVersionCode(launcher, ApiHelper.getVersionCode(launcher));
			this.launcher.finish();
		}
	}
}
