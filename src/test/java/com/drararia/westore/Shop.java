package com.drararia.westore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopServer;

/**
 * Test support: the shop-server stand-in on a free loopback port with the app pointed at it, and
 * running the main looper until work that crosses threads (ApiTask) is done.
 */
public final class Shop {

	private Shop() {
	}

	/**
	 * Starts a fresh stand-in (state from its seed), points every API URL of the app at it and
	 * gives the app a new process's memory.
	 */
	public static ShopServer start() throws java.io.IOException {
		ShopServer server = new ShopServer();
		System.setProperty("api.server", server.start(0));
		restart();
		// Each test gets its own queue of tasks, run one after another as AsyncTask does: a request that an
		// earlier test left waiting for its (now gone) main looper cannot hold up this test's requests.
		ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
		return server;
	}

	/** What a new process has: the preferences, but no login state in memory and no session cookie. */
	public static void restart() {
		UserInfo.getInstance().release();
		ReflectionHelpers.setField(RuntimeEnvironment.getApplication(), "configStore", UserInfo.getInstance());
		CookieHandler.setDefault(new CookieManager(null, null));
	}

	/** Runs the main looper until done holds, failing after ten seconds. */
	public static void until(BooleanSupplier done) {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out");
	}
}
