package com.drararia.westore;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.account.AccountActivity;

import network.ApiTask;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: a member logged in through the app's own login request (a session of the stand-in),
 * keeping what the login screen keeps; and a screen of AgentActivity opened on an intent.
 */
public final class LoggedIn {

	private LoggedIn() {
	}

	public static void as(String uname, String password) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		String[] reply = new String[1];
		ApiHelper.execute(new ApiTask(),
				new AccountActivity.LoginRequestParam(null, uname, password, "", response -> reply[0] = response));
		Shop.until(() -> reply[0] != null);
		JSONObject data = new JSONObject(reply[0]).getJSONObject("data");
		ApiHelper.setPreference(app, "logined_username", uname);
		ApiHelper.setPreference(app, "logined_user_password", password);
		ApiHelper.setPreference(app, "logined_user_memberId", data.optString("member_id"));
		UserInfo user = AgentApplication.getConfigStore(app);
		user.setLoggedIn(true);
		user.setUserData(data);
	}

	public static AgentActivity open(Intent intent) {
		return Robolectric.buildActivity(AgentActivity.class, intent).setup().visible().get();
	}

	public static AgentActivity open(int code) {
		return open(AgentActivity.createIntent(RuntimeEnvironment.getApplication(), code));
	}

	/**
	 * Runs the main looper until every ApiTask started so far has finished: they run one after another,
	 * and one left waiting for this test's looper would hold up the next test's.
	 */
	public static void settle() {
		boolean[] done = {false};
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... none) {
				return null;
			}

			@Override
			protected void onPostExecute(Void none) {
				done[0] = true;
			}
		}.execute();
		Shop.until(() -> done[0]);
	}
}
