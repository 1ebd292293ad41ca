/*
 * Gives the test classes a shared base. The server starts once per class, and every test begins
 * after the splash has run, with no user, an empty cart and selectedTab 1. The static helpers move
 * between screens in two steps: started clears pending starts, runs a click and returns only the
 * intent that click sent, then open checks the intent's target class and builds that activity.
 * Requests answer asynchronously, so tests call answered or waitUntil, which idle the main looper
 * in a polling loop until a condition holds or 15 seconds pass.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.velmenex.package293.R;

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
		// The idle above lets the splash record its start of the intro; clearing it here keeps the
		// first next(...) in a test from returning that intent instead of the one the test caused.
		shadowOf(splash).clearNextStartedActivities();
		// The user, the login flag, the cart and selectedTab are static and outlive a test, so
		// each is reset here; otherwise a login from an earlier test would skip the login prompts
		// that later tests assert.
		GloableParms.getInstance().setUser(null);
		GloableParms.loggedIn = false;
		GloableParms.getInstance().clearCartItems();
		com.velmenex.util.Constants.selectedTab = 1;
	}

	/** Runs the main looper until the condition holds, while the app's requests run. */
	static void waitUntil(BooleanSupplier condition) {
		// The deadline is wall-clock time because the loop sleeps in real time, not looper time.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Idling before each check runs callbacks that are already posted, so a result that
			// has arrived is applied before the condition is read.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				// fail throws AssertionError, which is what ends the loop on timeout.
				fail("timed out");
			}
			try {
				// A short real sleep gives background work time to post its result without
				// spinning the CPU.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// The interrupt is rethrown unchecked so callers need no throws clause.
				throw new RuntimeException(e);
			}
		}
	}

	/** Asserts the intent names the screen and launches the screen with that very intent. */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// A null intent, as when nothing was started, or one without an explicit component throws
		// NullPointerException here rather than launching anything.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Launches the screen the app asked for from this one, with the intent it sent. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// getNextStartedActivity returns the oldest pending start, so any start left over from
		// earlier would be returned here ahead of the wanted one.
		return open(screen, shadowOf(from).getNextStartedActivity());
	}

	/** The intent the click makes the screen send (only that one: an earlier start may still be pending). */
	static Intent started(Activity from, Runnable click) {
		shadowOf(from).clearNextStartedActivities();
		click.run();
		return shadowOf(from).getNextStartedActivity();
	}

	/** Launches the screen that the intent sent on the click asks for. */
	static <T extends Activity> T next(Activity from, Runnable click, Class<T> screen) {
		return open(screen, started(from, click));
	}

	/** Opens the main menu and taps its cell at position; returns the intent the cell sends. */
	static Intent menuCell(int position) {
		GridViewMainActivity menu = Robolectric.buildActivity(GridViewMainActivity.class).setup().get();
		GridView grid = menu.gridView;
		// The cell's view comes from the adapter because the grid may not have laid out children;
		// the position also serves as the item id.
		return started(menu, () -> grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position));
	}

	/** Waits until the screen's request has come back. */
	static void answered(BaseActivity a) {
		// A null dialog means the request has not begun, so both checks are needed to avoid
		// returning before it starts.
		waitUntil(() -> a.progressDialog != null && !a.progressDialog.isShowing());
	}

	/** Logs in on the login screen with these credentials; the request must succeed and close the screen. */
	static void logIn(LoginActivity login, String username, String password) {
		login.username.setText(username);
		login.password.setText(password);
		login.findViewById(R.id.login).performClick();
		answered(login);
		// Finishing is the only sign of a successful login checked here; a rejected login leaves
		// the screen open and fails.
		assertTrue(login.isFinishing());
	}

	/** Logs in as user 13800000000 on the login screen the app asked for from this screen. */
	static void logInFrom(Activity screen) {
		logIn(next(screen, LoginActivity.class), "13800000000", "123456");
	}

	/** The text of the TextView with this id on the screen. */
	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The text of view id in the list's row at position, as its adapter draws it (an XListView's header is position 0). */
	static String textInRow(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}
}
