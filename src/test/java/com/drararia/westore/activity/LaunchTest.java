/*
 * Drives the launcher activity under Robolectric and checks which screen it starts. With the
 * installed version code saved and no login, the launcher's delayed start goes to AgentActivity on
 * the login fragment, and with a logged-in member it goes to MainTabFragmentActivity. The last
 * test saves 0 instead and pages through splash_pages. Each test rebuilds the next activity by
 * hand from the intent recorded on the application shadow, and idles the main looper so posted
 * work runs. Other tests check that back during the wait starts nothing, that CrashHandler writes
 * a log whose path ends a toast, and that tabs work on successive main screens.
 */
package com.drararia.westore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.CrashHandler;
import com.drararia.westore.Shop;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.account.LoginRegisterFragment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The launcher's gate: no saved login opens the login screen, a logged-in member the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * Robolectric's application; its shadow queues every intent an activity starts, and the tests
	 * read them back in order.
	 */
	private Application app;

	@Before
	public void installedBefore() throws Exception {
		// Called for its effect only; unlike MemberJobsTest, the returned server is not kept.
		Shop.start();
		app = RuntimeEnvironment.getApplication();
		// Marks the installed version as already seen, so launches take the timed 1.5 s path
		// rather than the intro slides.
		ApiHelper.saveVersionCode(app, ApiHelper.getVersionCode(app));
	}

	/** Launches the launcher, lets its 1.5 s handler run and opens the screen it starts. */
	private Activity launch() throws Exception {
		// setup() runs create, start and resume, but the launcher's delayed start sits on the
		// paused main looper and has not run yet.
		Robolectric.buildActivity(LauncherActivity.class).setup();
		// Advances the looper clock by 1500 ms so the delayed start runs; a shorter idle leaves no
		// started intent and the next assert fails.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(app).getNextStartedActivity();
		assertNotNull(next);
		// The recorded intent only names a class; building that class with the same intent gives
		// the actual next screen along with its extras.
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		// Runs what the new screen posted during setup before the caller looks up its views.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	@Test
	public void freshLaunchOpensLogin() throws Exception {
		AgentActivity screen = (AgentActivity) launch();
		// Without a saved login, the launcher's target is AgentActivity and its current fragment
		// is the login/register one.
		assertTrue(screen.getCurrentFragment() instanceof LoginRegisterFragment);
		assertNotNull(screen.findViewById(R.id.account_login_username));
	}

	/** Back during the 1.5 s wait leaves the app: nothing opens after it. */
	@Test
	public void backDuringTheWaitOpensNothing() throws Exception {
		ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
		// Back is pressed before the 1.5 s have elapsed.
		launcher.get().onBackPressed();
		assertTrue(launcher.get().isFinishing());
		// The launcher goes through the rest of its lifecycle first, so the clock moves only once
		// it is fully gone.
		launcher.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		// Null means that no activity was started, neither by the delayed task nor by anything
		// else.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void loggedInLaunchOpensMainScreen() throws Exception {
		// Saves a logged-in member in the app's config store before launch; 1001 is also the
		// parent id that MemberJobsTest expects.
		UserInfo user = AgentApplication.getConfigStore(app);
		user.setUserData(new JSONObject().put("member_id", "1001"));
		user.setLoggedIn(true);
		MainTabFragmentActivity screen = (MainTabFragmentActivity) launch();
		assertNotNull(screen.findViewById(R.id.tabbar1));
		assertNotNull(screen.findViewById(R.id.tabbar2));
		assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MainTabFragment);
		assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.menu_frame) instanceof MeFragment);
		// Concatenating with "" turns the view's CharSequence into a String, without which
		// assertEquals would compare a String with another type.
		assertEquals(app.getString(R.string.tabbar_title1), "" + ((android.widget.TextView) screen.findViewById(R.id.tabbar1)).getText());
	}

	/** An uncaught exception is logged, and the user told where, before the handler there before ends the process. */
	@Test
	public void aCrashIsLoggedAndToldBeforeTheProcessEnds() throws Exception {
		// The process-wide default handler is saved and restored in finally, so later tests in the
		// same JVM do not inherit the lambda.
		Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
		String[] told = new String[1];
		// The lambda acts as the handler that was there before: it records the latest toast, so a
		// non-null value proves a toast was shown before control reached it.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> told[0] = ShadowToast.getTextOfLatestToast());
		// Initialised after the lambda is set, so the lambda is the default in place when
		// CrashHandler is installed.
		CrashHandler.getInstance().init(app);
		try {
			Thread crashing = new Thread(() -> {
				throw new IllegalStateException("boom");
			});
			crashing.start();
			// The uncaught handler runs on the dying thread before it terminates, so once join
			// returns told[0] has been written.
			crashing.join();
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(installed);
		}
		assertNotNull(told[0]);
		// The log path follows the full-width colon in the toast; with no colon, indexOf gives -1
		// and substring(0) uses the whole text as the path.
		String log = told[0].substring(told[0].indexOf('：') + 1);
		// Reading the file as UTF-8 and finding "boom" proves the exception was written to the
		// path shown.
		assertTrue(new String(Files.readAllBytes(Paths.get(log)), "UTF-8").contains("boom"));
	}

	/** The screen that the finishing launcher started, created and resumed before the launcher stops. */
	private ActivityController<MainTabFragmentActivity> mainAfter(ActivityController<LauncherActivity> launcher) {
		// Pops the launcher's intent and fully sets up the main screen and makes it visible before
		// the launcher is paused, matching the order on a device.
		ActivityController<MainTabFragmentActivity> main = Robolectric
				.buildActivity(MainTabFragmentActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible();
		launcher.pause().stop().destroy();
		return main;
	}

	private static void assertTabsSwitch(MainTabFragmentActivity main) {
		main.findViewById(R.id.tabbar2).performClick();
		// Tab 2 fills in asynchronously; the null check comes first because the shop name view
		// does not exist until that content is inflated.
		Shop.until(() -> main.findViewById(R.id.main_shop_name_tv) != null
				&& "王店主的微店".equals(((TextView) main.findViewById(R.id.main_shop_name_tv)).getText().toString()));
		main.findViewById(R.id.tabbar1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// findViewById also finds views that are gone, so null here means tab 2's view was removed
		// from the hierarchy, not just hidden.
		assertNull(main.findViewById(R.id.main_shop_name_tv));
		assertTrue(main.getSupportFragmentManager().findFragmentByTag("tabbar1").isVisible());
	}

	/**
	 * A first run (intro slides, main screen, 微店, login), then the launcher's logged-in path, whose new main screen
	 * finishes the first one: each main screen has its own tabs, also once the one before is destroyed.
	 */
	@Test
	public void everyNewMainScreenHasItsOwnWorkingTabs() throws Exception {
		// Version code 0 makes the launcher show the intro slides instead of the timed jump.
		ApiHelper.saveVersionCode(app, 0);
		ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
		((ViewPager) launcher.get().findViewById(R.id.splash_pages)).setCurrentItem(4, false);
		launcher.get().findViewById(R.id.splash_pages_next).performClick();
		ActivityController<MainTabFragmentActivity> first = mainAfter(launcher);
		// Without a login, tab 2 starts the login screen, which is read back as the next intent.
		first.get().findViewById(R.id.tabbar2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent login = shadowOf(app).getNextStartedActivity();
		AgentActivity a = Robolectric.buildActivity(AgentActivity.class, login).setup().get();
		// The first screen is paused and stopped only after the login screen is set up, as on a
		// device.
		first.pause().stop();
		((EditText) a.findViewById(R.id.account_login_username)).setText("13800000001");
		((EditText) a.findViewById(R.id.account_login_password)).setText("123456");
		a.findViewById(R.id.account_login_submit_button).performClick();
		Shop.until(a::isFinishing);
		first.restart();
		// Delivers the login screen's result code, with null data, between restart and resume,
		// where onActivityResult is called.
		shadowOf(first.get()).receiveResult(login, shadowOf(a).getResultCode(), null);
		first.resume();
		assertTabsSwitch(first.get());

		launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
		// This launch takes the timed path, so idling 1500 ms makes it start a second main screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		ActivityController<MainTabFragmentActivity> second = mainAfter(launcher);
		// The launch of the second main screen has finished the first.
		assertTrue(first.get().isFinishing());
		// The first is destroyed before the second's tabs are tried, so those tabs must work
		// without it.
		first.pause().stop().destroy();
		assertTabsSwitch(second.get());
	}
}
