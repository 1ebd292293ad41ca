/*
 * Turns the cancelling of a dialog into a back-key press on the activity given to the constructor.
 */
package com.velmenex.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyCancelListener implements DialogInterface.OnCancelListener
{
	Activity activity;

	public BackKeyCancelListener(Activity activity){
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// The KeyEvent argument is null, so the activity's onKeyDown must act on the key code
		// alone and not read the event.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}

}
