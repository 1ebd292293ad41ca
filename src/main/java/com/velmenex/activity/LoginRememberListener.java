/*
 * Checkbox handler for the remember option on LoginActivity. The removal uses commit, so both keys
 * are gone before the call returns; checking the box writes nothing here.
 */
package com.velmenex.activity;

import android.widget.CompoundButton;

/**
 * 取消"记住密码"时清除已保存的用户名和密码；勾选时由 LoginCallback 在登录成功后保存
 */
final class LoginRememberListener implements CompoundButton.OnCheckedChangeListener {
	final LoginActivity activity;

	LoginRememberListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (!isChecked)
			activity.prefs.edit().remove("username").remove("password").commit();
	}
}
