package com.drararia.westore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Test support: the shop-server stand-in on a free loopback port with the app pointed at it, and
 * running the main looper until work that crosses threads (ApiTask) is done.
 */
public final class Shop {

	private Shop() {
	}

	/** Starts a fresh stand-in (state from its seed) and points every API URL of the app at it. */
	public static ShopServer start() throws java.io.IOException {
		ShopServer server = new ShopServer();
		System.setProperty("api.server", server.start(0));
		return server;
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
