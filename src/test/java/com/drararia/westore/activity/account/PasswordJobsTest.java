/*
 * Drives the login-password and gesture-password screens end to end against the ShopServer from
 * Shop.start, using real clicks, typed text and synthetic touches. Static helpers log in through
 * ApiTask, open AgentActivity screens from intents or from the last started activity, type into
 * fields, read the latest dialog's message and the gesture tip, and draw patterns. Each test
 * checks several places together: the server's members table or session list, the stored
 * preferences and config store, and the screen's own toast, result or finishing state. Gesture
 * tests seed gesture_password as 1235 and gesture_pw_show before opening the screen, so that
 * drawing 1235 counts as the saved pattern.
 */
package com.drararia.westore.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.MainTabFragmentActivity;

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
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Modify the login password (264) and the gesture password (390), against the shop-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
	/**
	 * Login name of the member the tests log in as with password 123456; it is looked up in the
	 * members table, and after a login its member id reads 1001.
	 */
	static final String OWNER = "13800000001";
	ShopServer server;
	Application app;

	@Before
	public void setUp() throws Exception {
		// Started before each test; every test that logs in expects the member's password to be
		// 123456 at the start, though one test changes it to abc123.
		server = Shop.start();
		app = RuntimeEnvironment.getApplication();
	}

	/** Logs in as the app does: post_login through ApiTask, the reply kept as the user's data. */
	static void login(Application app, String uname, String password) {
		// A one-element array lets the anonymous callback set a flag that the enclosing method
		// reads, which a plain local boolean could not allow.
		boolean[] done = {false};
		ApiHelper.execute(new ApiTask(), new ApiCallback() {
			public ApiRequest buildRequest() {
				return new ApiRequest("http://shop.example/index.php/api", "mobileapi.passport.post_login")
						.addParam("uname", uname).addParam("password", password);
			}

			public void onResponse(String response) {
				try {
					// Only the reply's data object is kept as user data; a reply that is not JSON
					// or has no data becomes an AssertionError carrying the raw reply, so a failed
					// login fails the test with the server's text.
					AgentApplication.getConfigStore(app).setUserData(new JSONObject(response).getJSONObject("data"));
				} catch (Exception e) {
					throw new AssertionError(response, e);
				}
				// The logged-in flag and the saved name and password copy what the app keeps after
				// a login; the launch gesture test seeds the same two preferences and expects them
				// to be enough to log in again.
				AgentApplication.getConfigStore(app).setLoggedIn(true);
				ApiHelper.setPreference(app, "logined_username", uname);
				ApiHelper.setPreference(app, "logined_user_password", password);
				done[0] = true;
			}
		});
		// Shop.until is handed the flag that onResponse sets, so screens opened after login see
		// the stored user data.
		Shop.until(() -> done[0]);
	}

	static Activity open(Intent intent) {
		// setup() takes the activity through creation and resume, and visible() attaches its
		// window, so views are laid out and take clicks and touches.
		return Robolectric.buildActivity(AgentActivity.class, intent).setup().visible().get();
	}

	/** Opens the screen that the activity started last. */
	static Activity next(Application app) {
		// getNextStartedActivity removes the recorded intent, so a second call without a new start
		// gets null; the intent is then built into a fresh AgentActivity by open.
		return open(shadowOf(app).getNextStartedActivity());
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String dialogMessage() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Gives null when no dialog has been shown or the latest one is dismissed, so a wait on a
		// message stays false until the dialog is up instead of failing on a null dialog.
		TextView message = d == null || !d.isShowing() ? null : (TextView) d.findViewById(R.id.dialog_message);
		return message == null ? null : message.getText().toString();
	}

	/** Draws through the centres of the cells (1-9, row by row) of the screen's gesture lock. */
	static void draw(Activity a, String cells) {
		// The lock is the first child of gesture_container, and one third of its laid-out width is
		// taken as a cell's side, which assumes a three-by-three grid across the view.
		View lock = ((FrameLayout) a.findViewById(R.id.gesture_container)).getChildAt(0);
		float cell = lock.getWidth() / 3f;
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < cells.length(); i++) {
			// For '6', c is 5, giving column 5 % 3 = 2 and row 5 / 3 = 1, so the touch lands at
			// 2.5 and 1.5 cell sides from the top left.
			int c = cells.charAt(i) - '1';
			lock.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN
					: MotionEvent.ACTION_MOVE, cell * (c % 3 + 0.5f), cell * (c / 3 + 0.5f), 0));
		}
		lock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		// Runs whatever the touches queued on the main looper, so the tip, preferences and
		// finishing state are up to date before the test reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String tip(Activity a) {
		return ((TextView) a.findViewById(R.id.text_tip)).getText().toString();
	}

	/** The gesture screen as opened at launch or from the settings (verify mode). */
	Activity openGestureCheck(boolean fromSettings) {
		ApiHelper.setPreference(app, "gesture_password", "1235");
		ApiHelper.setPreference(app, "gesture_pw_show", true);
		// EXTRA_VALUE true selects verify mode; EXTRA_DATA says whether the screen came from the
		// settings, which decides what a correct pattern does: log in and start
		// MainTabFragmentActivity, or switch the gesture off and finish.
		return open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_390)
				.putExtra("com.drararia.westore.EXTRA_VALUE", true)
				.putExtra("com.drararia.westore.EXTRA_DATA", fromSettings));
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
		// The success dialog appears only after the server has answered, so the wait comes before
		// the members table is checked for the new password.
		Shop.until(() -> "修改密码成功".equals(dialogMessage()));
		assertEquals("abc123", server.find("members", "login_name", OWNER).getString("password"));

		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn).performClick();
		assertEquals("abc123", ApiHelper.getPreference(app, "logined_user_password", ""));
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void modifyLoginPasswordRejectsBadInput() throws Exception {
		login(app, OWNER, "123456");
		Activity screen = open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_264));
		type(screen, R.id.account_reset_password_input_old_tv, "123456");
		type(screen, R.id.account_reset_password_input_new_tv, "abc123");
		// New and repeated passwords differ (abc123 against abc124), so the screen refuses with a
		// toast at once, with no wait on the server.
		type(screen, R.id.account_reset_password_input_new_again_tv, "abc124");
		screen.findViewById(R.id.account_reset_password_submit_btn).performClick();
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

		// The two new fields now match but the old password is wrong, so the request goes to the
		// server, which answers with the wrong-password dialog and leaves the stored password at
		// 123456.
		type(screen, R.id.account_reset_password_input_old_tv, "654321");
		type(screen, R.id.account_reset_password_input_new_again_tv, "abc123");
		screen.findViewById(R.id.account_reset_password_submit_btn).performClick();
		Shop.until(() -> "原密码错误".equals(dialogMessage()));
		assertEquals("123456", server.find("members", "login_name", OWNER).getString("password"));
	}

	@Test
	public void gestureSetFromThePasswordManagerSwitch() throws Exception {
		login(app, OWNER, "123456");
		Activity manager = open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_4193));
		((CheckBox) manager.findViewById(R.id.account_setting_password_manage_tounch_pw_cb)).performClick();
		// Ticking the switch first asks for the login password in a dialog; the gesture screen
		// starts only once that check returns, hence the wait on peekNextStartedActivity, which
		// looks without removing the intent.
		Dialog check = ShadowDialog.getLatestDialog();
		((EditText) check.findViewById(R.id.password_text)).setText("123456");
		check.findViewById(R.id.dialog_conform_btn).performClick();
		Shop.until(() -> shadowOf(app).peekNextStartedActivity() != null);
		Activity screen = next(app);

		// Three cells are too few for a pattern; 1235 is taken as the first drawing, 1236 is
		// refused as different, and a second 1235 confirms it, saving it, turning gesture_pw_show
		// on and finishing.
		draw(screen, "123");
		assertTrue(tip(screen).contains("至少需要4个点"));
		draw(screen, "1235");
		assertEquals("再次绘制解锁图案", tip(screen));
		draw(screen, "1236");
		assertTrue(tip(screen).contains("与上一次绘制不一致"));
		draw(screen, "1235");
		assertEquals("1235", ApiHelper.getPreference(app, "gesture_password", ""));
		assertTrue(ApiHelper.getBooleanPreference(app, "gesture_pw_show", false));
		assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void gestureCheckedAtLaunchLogsIn() throws Exception {
		// Only the saved credentials are seeded, with no login, so the later logged-in state comes
		// from the screen logging in with them after the right pattern.
		ApiHelper.setPreference(app, "logined_username", OWNER);
		ApiHelper.setPreference(app, "logined_user_password", "123456");
		Activity screen = openGestureCheck(false);
		draw(screen, "1236");
		assertTrue(tip(screen).contains("密码错误"));
		draw(screen, "1235");
		Shop.until(() -> AgentApplication.getConfigStore(app).isLoggedIn());
		assertEquals("1001", AgentApplication.getConfigStore(app).getMemberId());
		assertTrue(server.sessionMembers().contains("1001"));
		assertEquals(MainTabFragmentActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void gestureSwitchedOffAfterItIsChecked() throws Exception {
		login(app, OWNER, "123456");
		Activity screen = openGestureCheck(true);
		draw(screen, "1235");
		assertEquals("", ApiHelper.getPreference(app, "gesture_password", ""));
		// The default true makes this check fail if the key were removed rather than set to false.
		assertFalse(ApiHelper.getBooleanPreference(app, "gesture_pw_show", true));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void gestureModifiedAfterTheOldOne() throws Exception {
		login(app, OWNER, "123456");
		ApiHelper.setPreference(app, "gesture_password", "1235");
		ApiHelper.setPreference(app, "gesture_pw_show", true);
		Activity manager = open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_4193));
		manager.findViewById(R.id.account_setting_password_manage_modify_tounch_pw_tv).performClick();
		Activity screen = next(app);
		// The old pattern 1235 is checked first; the new one, 7895, must then be drawn twice
		// before it is saved.
		draw(screen, "1235");
		assertEquals("绘制新解锁图案", tip(screen));
		draw(screen, "7895");
		draw(screen, "7895");
		assertEquals("7895", ApiHelper.getPreference(app, "gesture_password", ""));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void fourWrongGesturesLogOut() throws Exception {
		login(app, OWNER, "123456");
		Activity screen = openGestureCheck(false);
		// Three wrong drawings leave one try, as the tip says; the fourth ends the server session,
		// clears the login flag, sets the saved password and pattern to empty strings (the "x"
		// defaults show they were set, not removed) and starts MainTabFragmentActivity.
		for (int i = 0; i < 3; i++) {
			draw(screen, "9874");
		}
		assertTrue(tip(screen).contains("还有1次输入机会"));
		draw(screen, "9874");
		Shop.until(() -> !server.sessionMembers().contains("1001"));
		Shop.until(() -> !AgentApplication.getConfigStore(app).isLoggedIn());
		assertEquals("", ApiHelper.getPreference(app, "logined_user_password", "x"));
		assertEquals("", ApiHelper.getPreference(app, "gesture_password", "x"));
		assertEquals(MainTabFragmentActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
