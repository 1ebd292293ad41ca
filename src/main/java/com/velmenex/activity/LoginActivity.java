/*
 * Login screen that pre-fills the account and password saved in the userInfo preferences and lets
 * the user choose whether to remember them. It sends a CheckLogin request to the server. onCreate
 * opens the preferences, initViews reads them into the fields, and bindListeners gives the
 * checkbox, the find-password text, the login button and the register button each their own
 * listener class. Every listener, and LoginCallback, receives this activity.
 */
package com.velmenex.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.parser.LoginParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.RequestVo;

public class LoginActivity extends BaseActivity {
	EditText username, password;
	CheckBox rememberCheckBox;
	private Button loginButton, registerButton;
	private TextView forgotPasswordView;
	SharedPreferences prefs;

	/**
	 * 发送登录请求
	 */
	void login(String name, String pwd) {
		RequestVo vo = new RequestVo();
		vo.context = this;
		vo.jsonParser = new LoginParser();
		// Both values are trimmed and escaped with RegisterActivity.encodeParam before they go
		// into the query string, and PayConfig.companyId picks the company account. LoginParser
		// turns the reply into the result that LoginCallback gets.
		vo.url = "CorpInfo.asmx/CheckLogin?userid=" + PayConfig.companyId + "&action=UserInfo&login=" + RegisterActivity.encodeParam(name.trim()) + "&pwd=" + RegisterActivity.encodeParam(pwd.trim());
		super.sendRequest(vo, new LoginCallback(this));
	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.login_dialog);
	}
	
	@Override
	protected final void initViews() {
		setTitleBar("登　　录");
		username = (EditText) findViewById(R.id.username_tx);
		password = (EditText) findViewById(R.id.password_tx);
		rememberCheckBox = (CheckBox) findViewById(R.id.is_re_password);
		loginButton = (Button) findViewById(R.id.login);
		forgotPasswordView = (TextView) findViewById(R.id.cancle);
		registerButton = (Button) findViewById(R.id.login_register);

		username.setText(prefs.getString("username", null));
		password.setText(prefs.getString("password", null));
		// The remember box starts checked only when a username was saved, so once the userInfo
		// preferences are cleared it starts unchecked.
		rememberCheckBox.setChecked(prefs.getString("username", null) != null);
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void bindListeners() {
		rememberCheckBox.setOnCheckedChangeListener(new LoginRememberListener(this));
		forgotPasswordView.setOnClickListener(new LoginFindPasswordClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));
		registerButton.setOnClickListener(new RegisterClickListener(this));
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	public void onCreate(Bundle savedInstanceState) {
		this.disableTabBar();
		// Opened before super.onCreate because initViews reads prefs to pre-fill the fields.
		this.prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void onUnknownClick(View view) {
		
	}

}
