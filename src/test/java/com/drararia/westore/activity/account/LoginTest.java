/*
 * Tests login, registration, resetting the login password, the launcher's routing and silent
 * re-login, each against a fresh shop server that is stopped after the test. The login helper
 * opens login screen 262 from an intent, fills in name and password and submits without waiting.
 * message returns the text of the message dialog that is showing. launch runs the launcher through
 * its 1.5 s delay and returns the intent it started. Outcomes are checked in three places: the
 * UserInfo config store, the saved preferences, and the server's members table and session list.
 */
package com.drararia.westore.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.LauncherActivity;
import com.drararia.westore.activity.MainTabFragmentActivity;

import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The door: log in, register, reset the login password, the launcher's gate, the silent re-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private ShopServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = Shop.start();
		app = RuntimeEnvironment.getApplication();
		Shop.restart();
	}

	@After
	public void tearDown() {
		// Stops this test's server; the next test starts a new one.
		server.stop();
	}


	/**
	 * Read through AgentApplication each time, because Shop.restart resets the application's
	 * configStore field.
	 */
	private UserInfo user() {
		return AgentApplication.getConfigStore(app);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** The message of the app's dialog on top, or null. */
	private static String message() {
		// Returns null when there is no dialog, when it is not showing, or when it has no message
		// view, as with the loading dialog. Callers poll it until it is not null.
		Dialog d = ShadowDialog.getLatestDialog();
		TextView m = d == null || !d.isShowing() ? null : (TextView) d.findViewById(R.id.dialog_message);
		return m == null ? null : m.getText().toString();
	}

	/**
	 * Only submits; callers wait for the reply themselves, for example with
	 * Shop.until(a::isFinishing).
	 */
	private static AgentActivity login(Intent intent, String uname, String password) {
		AgentActivity a = LoggedIn.open(intent);
		type(a, R.id.account_login_username, uname);
		type(a, R.id.account_login_password, password);
		a.findViewById(R.id.account_login_submit_button).performClick();
		return a;
	}

	@Test
	public void loginFromTheWorkbenchKeepsTheMemberAndReturnsOk() {
		// Opened by code 262 with no other extras, a successful login finishes with RESULT_OK.
		AgentActivity a = login(AgentActivity.createIntent(app, 262), "13800000001", "123456");
		Shop.until(a::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertTrue(user().isLoggedIn());
		assertEquals("13800000001", user().getAccount());
		assertEquals("wangdianzhu", user().getWechat());
		assertEquals("王店主的微店", user().getShopName());
		// Name, password and member id are saved as preferences; the launcher and re-login tests
		// read these same keys.
		assertEquals("13800000001", ApiHelper.getPreference(app, "logined_username", ""));
		assertEquals("123456", ApiHelper.getPreference(app, "logined_user_password", ""));
		assertEquals("1001", ApiHelper.getPreference(app, "logined_user_memberId", ""));
		// The server now holds exactly one session, for member 1001.
		assertEquals(Collections.singletonList("1001"), server.sessionMembers());
	}

	@Test
	public void loginRefusesEmptyFieldsAndAWrongPassword() {
		// An empty password is refused locally with a toast, before any request is sent.
		AgentActivity a = login(AgentActivity.createIntent(app, 262), "13800000001", "");
		assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
		type(a, R.id.account_login_password, "wrong1");
		a.findViewById(R.id.account_login_submit_button).performClick();
		Shop.until(() -> message() != null);
		assertEquals("用户名或密码错误", message());
		assertFalse(a.isFinishing());
		assertFalse(user().isLoggedIn());
		// A refused login creates no server session.
		assertTrue(server.sessionMembers().isEmpty());
	}

	@Test
	public void registerWithTheSmsCode() throws Exception {
		AgentActivity a = LoggedIn.open(AgentActivity.createIntent(app, 262));
		// The register radio swaps in another fragment; idling the looper runs that transaction
		// before its fields are looked up.
		a.findViewById(R.id.raido_registered).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		type(a, R.id.registered_yao_photo, "13800000001");
		type(a, R.id.registered_photo, "13900000009");
		Button codeButton = (Button) a.findViewById(R.id.registered_code_but);
		codeButton.performClick();
		// The button showing 59 proves the code request returned and the countdown started.
		Shop.until(() -> "59".equals(codeButton.getText().toString()));
		assertFalse(codeButton.isEnabled());
		((RegisterFragment) a.getSupportFragmentManager().findFragmentById(R.id.loginRegist_content))
				.countdownTimer.cancel();
		// The countdown is cancelled before the code is typed; the code is read from the server
		// under the "signup" kind.
		type(a, R.id.registered_code, server.smsCode("13900000009", "signup"));
		type(a, R.id.registered_password, "abc12345");
		type(a, R.id.registered_name, "新会员");
		a.findViewById(R.id.registered_commit).performClick();
		// Success starts a view of the shop's wap page. The new member row gets parent_id 1001,
		// the member whose number was given as inviter.
		Shop.until(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals("http://shop.example/index.php/wap", shadowOf(a).getNextStartedActivity().getDataString());
		JSONObject m = server.find("members", "mobile", "13900000009");
		assertEquals("新会员", m.getString("name"));
		assertEquals("abc12345", m.getString("password"));
		assertEquals(1001, m.getLong("parent_id"));
	}

	@Test
	public void registerRefusesABadInviterAndAWrongCode() {
		AgentActivity a = LoggedIn.open(AgentActivity.createIntent(app, 262));
		a.findViewById(R.id.raido_registered).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A 5-digit inviter number is refused locally with a toast.
		type(a, R.id.registered_yao_photo, "12345");
		a.findViewById(R.id.registered_commit).performClick();
		assertEquals("邀请人手机号码不合理", ShadowToast.getTextOfLatestToast());
		type(a, R.id.registered_yao_photo, "13800000001");
		type(a, R.id.registered_photo, "13900000009");
		type(a, R.id.registered_code, "000000");
		type(a, R.id.registered_password, "abc12345");
		type(a, R.id.registered_name, "新会员");
		a.findViewById(R.id.registered_commit).performClick();
		// A wrong code is refused by the server with a toast, and no member row is created.
		Shop.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(server.find("members", "mobile", "13900000009"));
	}

	@Test
	public void forgotPasswordFromTheLoginScreen() {
		AgentActivity login = LoggedIn.open(AgentActivity.createIntent(app, 262));
		login.findViewById(R.id.account_login_forget_passwd).performClick();
		AgentActivity a = LoggedIn.open(shadowOf(login).getNextStartedActivity());
		type(a, R.id.account_forget_password_phone_number_et, "13800000002");
		a.findViewById(R.id.btn_get_vcode).performClick();
		// The button turning disabled shows that the code request, SMS kind "forgot", went out.
		Shop.until(() -> !a.findViewById(R.id.btn_get_vcode).isEnabled());
		type(a, R.id.account_forget_password_new_password_et, "newpass1");
		type(a, R.id.account_forget_password_new_password_again_et, "newpass1");
		// A one-character code passes the local checks and is refused by the server; the dialog is
		// then dismissed so message() goes back to null.
		type(a, R.id.account_forget_password_verify_code_et, "x");
		a.findViewById(R.id.account_forget_password_submit_et).performClick();
		Shop.until(() -> message() != null);
		assertEquals("验证码错误", message());
		ShadowDialog.getLatestDialog().dismiss();
		// A mismatched repeat is refused locally, and the server password stays 123456.
		type(a, R.id.account_forget_password_new_password_again_et, "other");
		a.findViewById(R.id.account_forget_password_submit_et).performClick();
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		assertEquals("123456", server.find("members", "member_id", 1002).optString("password"));

		type(a, R.id.account_forget_password_new_password_again_et, "newpass1");
		// With the real code the reset succeeds. Confirming finishes the screen with RESULT_OK,
		// and the new password is stored both in preferences and on the server.
		type(a, R.id.account_forget_password_verify_code_et, server.smsCode("13800000002", "forgot"));
		a.findViewById(R.id.account_forget_password_submit_et).performClick();
		Shop.until(() -> "重置密码成功".equals(message()));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn).performClick();
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("newpass1", ApiHelper.getPreference(app, "logined_user_password", ""));
		assertEquals("newpass1", server.find("members", "member_id", 1002).optString("password"));
	}

	/** The screen the launcher opens after its 1.5 s. */
	private Intent launch() {
		// setup runs the launcher through resume; idleFor advances the clock by 1.5 s so the
		// launcher's delayed start fires.
		Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void launcherGateAfterALogin() {
		// Stores the current version code first. With it stored, a launcher with no login opens
		// screen 262.
		ApiHelper.saveVersionCode(app, ApiHelper.getVersionCode(app));
		Intent next = launch();
		assertEquals(262, next.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		AgentActivity a = login(next, "13800000001", "123456");
		Shop.until(a::isFinishing);
		String main = MainTabFragmentActivity.class.getName();
		// After a login reached from the launcher, the main tab screen is started, and a later
		// launch goes straight there as well.
		assertEquals(main, shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals(main, launch().getComponent().getClassName());

		// A gesture password, as its screen keeps it: a new process asks for it.
		ApiHelper.setPreference(app, "gesture_password", "0124");
		// Shop.restart drops the in-memory login but keeps the preferences, as a new process
		// would.
		ApiHelper.setPreference(app, "gesture_pw_show", true);
		Shop.restart();
		next = launch();
		// With the gesture flag on, the launcher opens screen 390 with EXTRA_VALUE true.
		assertEquals(390, next.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertTrue(next.getBooleanExtra("com.drararia.westore.EXTRA_VALUE", false));

		// Without one, a new process asks for the login again, the saved name filled in.
		ApiHelper.setPreference(app, "gesture_pw_show", false);
		// No restart is done here, so memory is still logged out; with the flag off, the login
		// screen comes back with the saved name filled in.
		next = launch();
		assertEquals(262, next.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertEquals("13800000001",
				((EditText) LoggedIn.open(next).findViewById(R.id.account_login_username)).getText().toString());
	}

	@Test
	public void wealthScreenLogsInAgainWithTheSavedLogin() throws Exception {
		// Only saved preferences, no login in memory: opening screen 403 makes the app log in with
		// them, and the seeded 99.50 balance then shows.
		ApiHelper.setPreference(app, "logined_username", "13800000001");
		ApiHelper.setPreference(app, "logined_user_password", "123456");
		server.find("members", "member_id", 1001).put("advance", "99.50");
		AgentActivity a = LoggedIn.open(AgentActivity.createIntent(app, 403));
		TextView balance = (TextView) a.findViewById(R.id.tv_advance);
		Shop.until(() -> "99.50".equals(balance.getText().toString()));
		assertTrue(user().isLoggedIn());
		// A single session proves the app logged in again exactly once.
		assertEquals(Collections.singletonList("1001"), server.sessionMembers());
	}

	@Test
	public void workbenchPullLogsInAgain() throws Exception {
		// Logs in first; the pull below makes the app log in again.
		Shop.until(login(AgentActivity.createIntent(app, 262), "13800000001", "123456")::isFinishing);
		server.find("members", "member_id", 1001).put("advance", "88.00");
		AgentActivity a = LoggedIn.open(AgentActivity.createIntent(app, 4390));
		View pull = a.findViewById(R.id.pull_refresh_gridview);
		// DOWN at y 10, MOVE to 60 and then to 900 twice, UP at 900, with event times 0, 50, 100
		// and 150 ms: a long downward drag.
		int[] ys = {10, 60, 900, 900};
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < ys.length; i++) {
			pull.dispatchTouchEvent(MotionEvent.obtain(0, i * 50, actions[i], 100, ys[i], 0));
		}
		TextView balance = (TextView) a.findViewById(R.id.main_statistics3_tv);
		Shop.until(() -> "88.00".equals(balance.getText().toString()));
		// Two sessions: the first login's and the one created by the pull.
		assertEquals(2, server.sessionMembers().size());
	}

	@Test
	public void settingsOpenPasswordsAndHelpAndLogOutAfterAConfirmation() {
		Shop.until(login(AgentActivity.createIntent(app, 262), "13800000001", "123456")::isFinishing);
		ApiHelper.setPreference(app, "gesture_password", "0124");
		// Sets a gesture password so the logout below can be shown to clear it.
		ApiHelper.setPreference(app, "gesture_pw_show", true);
		MainTabFragmentActivity main = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().visible().get();
		((ListView) main.findViewById(R.id.muenlist)).performItemClick(null, 4, 4);
		// Menu row 4 starts settings from the application context, so the intent is read from the
		// app's shadow and not the activity's.
		AgentActivity settings = LoggedIn.open(shadowOf(app).getNextStartedActivity());
		assertEquals("设置", ((TextView) settings.findViewById(R.id.action_bar_titlebar_title)).getText().toString());
		settings.findViewById(R.id.account_setting_pwm_rl).performClick();
		assertEquals(4193, shadowOf(app).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		settings.findViewById(R.id.account_setting_help_center_rl).performClick();
		ListView articles = (ListView) LoggedIn.open(shadowOf(app).getNextStartedActivity())
				.findViewById(R.id.fragment_helpcentre_listview);
		// Help articles come from the server; a non-zero count shows that request worked.
		Shop.until(() -> articles.getCount() > 0);

		settings.findViewById(R.id.account_logout_button).performClick();
		// Logout first asks for confirmation; cancelling closes the dialog and keeps the login.
		assertEquals(app.getString(R.string.account_logout_confirm), message());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_btn).performClick();
		assertNull(message());
		assertTrue(user().isLoggedIn());
		settings.findViewById(R.id.account_logout_button).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn).performClick();
		// Confirming logs out: the server session goes away, and the app side is checked below.
		Shop.until(settings::isFinishing);
		assertTrue(server.sessionMembers().isEmpty());
		assertFalse(user().isLoggedIn());
		// The default "x" tells a value stored as "" apart from a key that falls back to its
		// default.
		assertEquals("", ApiHelper.getPreference(app, "logined_user_password", "x"));
		assertEquals("", ApiHelper.getPreference(app, "gesture_password", "x"));
		assertFalse(ApiHelper.getBooleanPreference(app, "gesture_pw_show", true));
		assertTrue(main.isFinishing());
		// Rebuilds the main screen from the intent started at logout. Its second tab then sends
		// the logged-out user to login screen 262.
		MainTabFragmentActivity loggedOut = Robolectric
				.buildActivity(MainTabFragmentActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
		loggedOut.findViewById(R.id.tabbar2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(262, shadowOf(app).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
	}
}
