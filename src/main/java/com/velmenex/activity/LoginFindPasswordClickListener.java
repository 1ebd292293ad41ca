/*
 * Opens FindBackPasswordActivity from the login screen when clicked.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

final class LoginFindPasswordClickListener implements View.OnClickListener {
	
	final LoginActivity activity;
	
	LoginFindPasswordClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		Intent intent = new Intent(activity,FindBackPasswordActivity.class);
		activity.startActivity(intent);
	}
}
