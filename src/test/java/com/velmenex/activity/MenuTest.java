/*
 * Follows a first launch. After the splash delay the intro opens with four pages in MyScrollView,
 * and each full left swipe advances currentIndex and moves the white dot. A swipe past the last
 * page fades into the main menu's grid of 8 cells. On the menu, one back press only shows a toast,
 * and a second opens the exit dialog without finishing. Swipes are synthesized touch events across
 * the view's real width, followed by idling the looper.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velmenex.package293.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Splash, intro pages with dots, swipe into the main menu, two back presses to exit. */
public class MenuTest extends AppTest {

	/** Taps row pos of a list, as a finger would. */
	static void tap(ListView list, int pos) {
		// The row's view comes from the adapter, and the position doubles as the id.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
	}

	private static void back(Activity activity) {
		// Both down and up are sent, so the screen sees a complete key press whichever of the two
		// events it handles.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static int dot(ViewPageActivity intro, int id) {
		// The shadow records which resource the drawable came from, so the dot can be compared
		// with R.drawable ids.
		return shadowOf(((ImageView) intro.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static void swipeLeft(MyScrollView scroll) {
		// The drag runs from the right edge to x = -1, a full width, in steps 50 ms apart; the
		// idle afterwards lets the scroll settle before currentIndex is read.
		int w = scroll.getWidth(), y = scroll.getHeight() / 2;
		long t = SystemClock.uptimeMillis();
		scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 1, y, 0));
		scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w / 2, y, 0));
		scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, -1, y, 0));
		scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, -1, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void introPagesLeadToMenuAndBackTwiceAsksToExit() {
		// This test builds its own splash with setup() and waits out the delay, as startApp does,
		// to reach the intro.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		ViewPageActivity intro = next(splash, ViewPageActivity.class);
		// Starts still recorded on the application are cleared, so the null check at the last page
		// sees only starts caused by the swipes.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		MyScrollView scroll = (MyScrollView) intro.findViewById(R.id.myscrollview);
		assertEquals(4, scroll.getChildCount());
		assertTrue(scroll.getWidth() > 0);
		assertEquals(R.drawable.white_dot, dot(intro, R.id.choose1));

		swipeLeft(scroll);
		assertEquals(1, scroll.currentIndex);
		assertEquals(R.drawable.dark_dot, dot(intro, R.id.choose1));
		assertEquals(R.drawable.white_dot, dot(intro, R.id.choose2));
		swipeLeft(scroll);
		swipeLeft(scroll);
		assertEquals(3, scroll.currentIndex);
		assertEquals(R.drawable.white_dot, dot(intro, R.id.choose4));
		// No screen is started while the swipes stay within the four pages.
		assertNull(shadowOf(intro).getNextStartedActivity());

		// past the last page: the intro fades out into the main menu
		swipeLeft(scroll);
		// The extra 3 seconds let the fade finish before the menu start is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		GridViewMainActivity menu = next(intro, GridViewMainActivity.class);
		assertTrue(intro.isFinishing());
		GridView grid = menu.gridView;
		assertEquals(8, grid.getAdapter().getCount());
		assertEquals("黄页", ((TextView) grid.getAdapter().getView(0, null, grid)
				.findViewById(R.id.tv_home_item_name)).getText().toString());
		assertEquals("登录", ((TextView) grid.getAdapter().getView(5, null, grid)
				.findViewById(R.id.tv_home_item_name)).getText().toString());

		back(menu);
		assertEquals("再点一次退出程序", ShadowToast.getTextOfLatestToast());
		// After the first press there is only the toast; the dialog appears only on the second.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		back(menu);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("您确定要退出?", shadowOf(dialog).getMessage().toString());
		// Showing the dialog leaves the menu open until the user answers it.
		assertTrue(!menu.isFinishing());
	}
}
