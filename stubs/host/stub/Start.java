/*
 * Each launch builds the activity named by the last started intent, and idle advances the main
 * looper so delayed starts fire. swipeLeft sends a down, ten moves and an up: for a width of 1080,
 * x steps from 1079 by about 108 down to 1.
 */
package stub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.velmenex.package293.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the start: the server stand-in, the payment stand-in bindable, then the app
 * from its launcher intent through the splash and the intro pages (swiped as a user would) into
 * the main menu, whose eight cells it prints.
 * Run: mvn test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		StubServer.start();
		Application app = RuntimeEnvironment.getApplication();
		PayServiceStandIn.bindable(app);
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = launch(intent); // splash
		idle(5);
		screen = launch(shadowOf(screen).getNextStartedActivity()); // intro pages
		View pages = screen.findViewById(R.id.myscrollview);
		for (int i = 0; i < 4; i++) { // three swipes to the last page, one past it
			swipeLeft(pages);
			idle(1);
		}
		idle(3);
		screen = launch(shadowOf(screen).getNextStartedActivity());
		assertEquals("GridViewMainActivity", screen.getClass().getSimpleName());
		GridView menu = (GridView) screen.findViewById(R.id.gv_main);
		StringBuilder cells = new StringBuilder("main menu:");
		for (int i = 0; i < menu.getAdapter().getCount(); i++)
			cells.append(' ').append(((TextView) menu.getAdapter().getView(i, null, menu)
					.findViewById(R.id.tv_home_item_name)).getText());
		System.out.println(cells);
	}

	private static Activity launch(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** A finger drawn right to left across the whole width. */
	private static void swipeLeft(View view) {
		long t = SystemClock.uptimeMillis();
		int w = view.getWidth(), y = view.getHeight() / 2;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 1, y, 0));
		for (int k = 1; k <= 10; k++)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, w - 1 - k * (w - 2) / 10, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 1, y, 0));
	}
}
