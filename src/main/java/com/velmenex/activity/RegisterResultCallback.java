/*
 * Handles the registration reply. An Error is shown as a toast and the form stays open. A UserInfo
 * counts as success: a toast is shown and the activity closes.
 */
package com.velmenex.activity;

import android.widget.Toast;

import com.velmenex.vo.Error;
import com.velmenex.vo.UserInfo;

final class RegisterResultCallback implements ResultCallback {

	final RegisterActivity activity;

	RegisterResultCallback(RegisterActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleResult(Object result) {
		if (result instanceof Error) {
			Error error = (Error) result;
			Toast.makeText(activity, error.getErrorInfo(),
					Toast.LENGTH_SHORT).show();
		} else if (result instanceof UserInfo) {
			Toast.makeText(activity, "成功注册", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}

}
