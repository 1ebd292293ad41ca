/*
 * Completes a login. An Error shows its text. A UserInfo marks the app logged in, stores the user
 * in GloableParms, confirms with a toast, optionally saves the credentials, and closes the login
 * screen.
 */
package com.velmenex.activity;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.velmenex.package293.R;
import com.velmenex.vo.Error;
import com.velmenex.vo.UserInfo;

final class LoginCallback implements ResultCallback {

	final LoginActivity activity;
	
	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}
	
	public final void handleResult(Object result) {
		if(result instanceof Error){
			Error e = (Error)result;
			Toast.makeText(activity, e.getErrorInfo(), Toast.LENGTH_SHORT).show();
		}else if(result instanceof UserInfo){
			GloableParms.loggedIn = true;
			UserInfo user = (UserInfo)result;
			GloableParms.getInstance().setUser(user);
			Toast.makeText(activity, R.string.login_ok, Toast.LENGTH_SHORT).show();
			// Only when the remember box is checked are the server's username and the password
			// field's text written to prefs.
			if(activity.rememberCheckBox.isChecked()){
				SharedPreferences.Editor editor = activity.prefs.edit();
				editor.putString("username", user.getUsername());//用户名保存
				editor.putString("password", activity.password.getText().toString());//密码保存
				editor.commit();
			}
			activity.finish();
		}
	}
}
