/*
 * Reads the username, strips all whitespace, and either warns that it is empty or passes it to
 * FindBackPasswordActivity.findPassword.
 */
package com.velmenex.activity;

import android.view.View;
import android.widget.Toast;

final class FindPasswordClickListener implements View.OnClickListener {

	final FindBackPasswordActivity activity;
	
	FindPasswordClickListener(FindBackPasswordActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		String userName = activity.usernameEdit.getText().toString();
		// Whitespace is removed everywhere, not just at the ends, so a b becomes ab.
		userName = userName.replaceAll("\\s", "");//去掉空白字符
		if(userName!=null && userName.trim().equals("")){
			Toast.makeText(activity.getApplicationContext(), "请填写用户名", Toast.LENGTH_SHORT).show();
		}else{
			activity.findPassword(userName);
		}
	}
}
