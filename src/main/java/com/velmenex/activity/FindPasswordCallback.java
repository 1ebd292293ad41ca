/*
 * Reports the outcome of a password reset with a toast. An Error shows its error text briefly. Any
 * other result shows a longer notice that the new password was sent to the registered email.
 */
package com.velmenex.activity;

import android.widget.Toast;

import com.velmenex.vo.Error;

final class FindPasswordCallback implements ResultCallback {
	
	final FindBackPasswordActivity activity;
	
	FindPasswordCallback(FindBackPasswordActivity activity) {
		this.activity = activity;
	}
	
	public final void handleResult(Object result) {
		if (result instanceof Error) {
			Error e = (Error) result;
			Toast.makeText(activity.getApplicationContext(), e.getErrorInfo(), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity.getApplicationContext(), "密码已重置并发送到注册邮箱,请查收", Toast.LENGTH_LONG).show();
		}
	}
}
