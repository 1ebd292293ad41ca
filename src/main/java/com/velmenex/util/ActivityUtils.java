/*
 * Starts an activity of class cls from activity, then finishes activity so it leaves the back
 * stack.
 */
package com.velmenex.util;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {
    public static void startActivityAndFinish(Activity activity, Class cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }
}
