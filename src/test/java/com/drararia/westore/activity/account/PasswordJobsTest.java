package com.drararia.westore.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** Modify the login password (264) and the gesture password (390), against the shop-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
	static final String OWNER = "13800000001";
	ShopServer server;
	Application app;

	@Before
	public void setUp() throws Exception {
		server = Shop.start();
		app = RuntimeEnvironment.getApplication();
	}

	/** Logs in as the app does: post_login through ApiTask, the reply kept as the user's data. */
	static void login(Application app, String uname, String password) {
		boolean[] done = {false};
		ApiHelper.execute(new ApiTask(), new ApiCallback() {
			public ApiRequest buildRequest() {
				return new ApiRequest("http://shop.example/index.php/api", "mobileapi.passport.post_login")
						.addParam("uname", uname).addParam("password", password);
			}

			public void onResponse(String response) {
				try {
					AgentApplication.getConfigStore(app).setUserData(new JSONObject(response).getJSONObject("data"));
				} catch (Exception e) {
					throw new AssertionError(response, e);
				}
				AgentApplication.getConfigStore(app).setLoggedIn(true);
				ApiHelper.setPreference(app, "logined_username", uname);
				ApiHelper.setPreference(app, "logined_user_password", password);
				done[0] = true;
			}
		});
		Shop.until(() -> done[0]);
	}

	static Activity open(Intent intent) {
		return Robolectric.buildActivity(AgentActivity.class, intent).setup().visible().get();
	}

	/** Opens the screen that the activity started last. */
	static Activity next(Application app) {
		return open(shadowOf(app).getNextStartedActivity());
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String dialogMessage() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d == null || !d.isShowing() ? null
				: String.valueOf(((TextView) d.findViewById(R.id.dialog_message)).getText());
	}

	@Test
	public void modifyLoginPasswordFromThePasswordManager() throws Exception {
		login(app, OWNER, "123456");
		Activity manager = open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_4193));
		manager.findViewById(R.id.account_setting_password_manage_modify_tv).performClick();
		Activity screen = next(app);

		type(screen, R.id.account_reset_password_input_old_tv, "123456");
		type(screen, R.id.account_reset_password_input_new_tv, "abc123");
		type(screen, R.id.account_reset_password_input_new_again_tv, "abc123");
		screen.findViewById(R.id.account_reset_password_submit_btn).performClick();
		Shop.until(() -> "修改密码成功".equals(dialogMessage()));
		assertEquals("abc123", server.find("members", "login_name", OWNER).getString("password"));

		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn).performClick();
		assertEquals("abc123", ApiHelper.getPreference(app, "logined_user_password", ""));
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
	}
}
