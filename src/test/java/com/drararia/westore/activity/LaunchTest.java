package com.drararia.westore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.Shop;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.account.LoginRegisterFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's gate: no saved login opens the login screen, a logged-in member the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private Application app;

	@Before
	public void installedBefore() throws Exception {
		Shop.start();
		app = RuntimeEnvironment.getApplication();
		ApiHelper.saveVersionCode(app, ApiHelper.getVersionCode(app));
	}

	/** Launches the launcher, lets its 1.5 s handler run and opens the screen it starts. */
	private Activity launch() throws Exception {
		Robolectric.buildActivity(LauncherActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(app).getNextStartedActivity();
		assertNotNull(next);
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	@Test
	public void freshLaunchOpensLogin() throws Exception {
		AgentActivity screen = (AgentActivity) launch();
		assertTrue(screen.getCurrentFragment() instanceof LoginRegisterFragment);
		assertNotNull(screen.findViewById(R.id.account_login_username));
	}

	@Test
	public void loggedInLaunchOpensMainScreen() throws Exception {
		UserInfo user = AgentApplication.getConfigStore(app);
		user.setUserData(new JSONObject().put("member_id", "1001"));
		user.setLoggedIn(true);
		MainTabFragmentActivity screen = (MainTabFragmentActivity) launch();
		assertNotNull(screen.findViewById(R.id.tabbar1));
		assertNotNull(screen.findViewById(R.id.tabbar2));
		assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MainTabFragment);
		assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.menu_frame) instanceof MeFragment);
		assertEquals(app.getString(R.string.tabbar_title1), "" + ((android.widget.TextView) screen.findViewById(R.id.tabbar1)).getText());
	}
}
