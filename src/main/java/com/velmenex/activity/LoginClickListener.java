/*
 * Validates the login form and calls LoginActivity.login, or shows a toast saying username and
 * password must not be empty.
 */
package com.velmenex.activity;

import android.view.View;
import android.widget.Toast;

final class LoginClickListener implements View.OnClickListener {
	
	final LoginActivity activity;
	
	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		String userName = activity.username.getText().toString().replaceAll("\\s","");
		String password = activity.password.getText().toString().replaceAll("\\s","");
		// All whitespace is stripped from both fields first, so a field of only spaces counts as
		// empty. The non-short-circuit & evaluates every test.
		if( (userName!=null) & (!userName.trim().equals("")) //用户名和密码不能为空
			&(password!=null) & (!password.trim().equals("")) ){
			activity.login(userName, password);
		}else{			
			Toast.makeText(activity, "用户名密码不能为空", Toast.LENGTH_SHORT).show();
		}
	}
}
