/*
 * Closes CallUsActivity when the attached view is clicked, returning to the screen beneath it.
 */
package com.velmenex.activity;

import android.view.View;

final class CallUsBackListener implements View.OnClickListener {

	final CallUsActivity activity;

	CallUsBackListener(CallUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
