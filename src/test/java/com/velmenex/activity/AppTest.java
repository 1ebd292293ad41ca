package com.velmenex.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/**
 * Runs each test against the server stand-in, with the settings SplashActivity loads, as a user
 * who is not logged in and has an empty cart.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@BeforeClass
	public static void startServer() {
		StubServer.start();
	}

	@Before
	public void startApp() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		// Lets the splash animation end here, so the intro it opens is not taken for a test's screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		shadowOf(splash).clearNextStartedActivities();
		GloableParms.getInstance().setUser(null);
		GloableParms.loggedIn = false;
		GloableParms.getInstance().clearCartItems();
		com.velmenex.util.Constants.firstPage = 1;
	}

	/** Runs the main looper until the condition holds, while the app's requests run. */
	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
