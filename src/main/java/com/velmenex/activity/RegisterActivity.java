/*
 * Collects a mobile number, a password and its confirmation, an email and a company name, checking
 * each field whenever it gains or loses focus. onFocusChange records per-field touched and valid
 * flags. It reports problems through one shared PopupWindow whose text is swapped per field, and
 * turns a field's text red when focus leaves it invalid. submitRegister sends the trimmed,
 * URL-encoded values to the CheckRegister endpoint along with the company id. encodeParam is also
 * used by the search activity.
 */
package com.velmenex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.parser.UserInfoParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.RequestVo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

// 注册页面 需要调用我们的接口地址 
public class RegisterActivity extends BaseActivity implements
		OnFocusChangeListener {
	EditText userNameInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	EditText emailInput;
	EditText companyNameInput;
	private Button submitButton;

	private LayoutInflater layoutInflater; // 弹出窗口
	private View popupView;
	private PopupWindow errorPopup;
	private TextView errorText;

	boolean formReady = true;
	/**
	 * A touched flag records that its field has gained focus once; until then an empty field is
	 * skipped silently instead of being validated.
	 */
	boolean userNameTouched;
	boolean passwordTouched;
	boolean confirmTouched;
	boolean emailTouched;
	boolean companyTouched;
	/**
	 * Each valid flag holds its field's last check result and is set only inside onFocusChange.
	 */
	boolean userNameValid;
	boolean passwordValid;
	boolean confirmValid;
	boolean emailValid;
	boolean companyValid;

	@Override
	protected final void setLayout() {
		this.setContentView(R.layout.activity_register);
		layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.popwindow, null);
		// A single popup, sized to its content, is shared by all fields, and errorText is
		// rewritten before each show.
		errorPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		errorText = (TextView) popupView.findViewById(R.id.error_content);
	}

	@Override
	protected final void initViews() {
		this.setTitleBar("注　　册");

		userNameInput = (EditText) this.findViewById(R.id.user_name);
		passwordInput = (EditText) this.findViewById(R.id.re_password_tx);
		confirmPasswordInput = (EditText) this
				.findViewById(R.id.re_passworded_tx);
		emailInput = (EditText) this.findViewById(R.id.re_email_tx);
		companyNameInput = (EditText) this.findViewById(R.id.re_companyname_tx);
		submitButton = (Button) this.findViewById(R.id.submit);

		userNameInput.setTextColor(Color.BLACK);
		passwordInput.setTextColor(Color.BLACK);
		confirmPasswordInput.setTextColor(Color.BLACK);
		emailInput.setTextColor(Color.BLACK);
		companyNameInput.setTextColor(Color.BLACK);
	}

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void bindListeners() { 
		submitButton.setOnClickListener(new RegisterSubmitClickListener(
				RegisterActivity.this));
		userNameInput.setOnFocusChangeListener(this);
		passwordInput.setOnFocusChangeListener(this);
		confirmPasswordInput.setOnFocusChangeListener(this);
		emailInput.setOnFocusChangeListener(this);
		companyNameInput.setOnFocusChangeListener(this);
	}

	@Override
	protected final void onUnknownClick(View v) {

	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 底部导航条置灰
		super.disableTabBar();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		int id = v.getId();
		// Regaining focus resets any red error colour to black before the field is rechecked.
		if (hasFocus) {
			((TextView) v).setTextColor(Color.BLACK);
		}
		if (id == R.id.user_name) {
			// On the first empty visit, focus marks the field touched and it stays invalid without
			// a popup. Later empty visits fall through to the pattern check and fail it.
			if (userNameInput.getText().toString() == null
					|| (userNameInput.getText().toString().trim().equals("")
							& !userNameTouched)) {
				if (hasFocus)
					userNameTouched = true;
				userNameValid = false; 
			} else {
				// The whole text must be an optional + with digits, then 1, then one of 3, 4, 5 or
				// 8, then nine more digits. 13812345678 and +8613812345678 pass; 12812345678
				// fails.
				if (!Pattern.matches("(\\+\\d+)?1[3458]\\d{9}$", userNameInput.getText().toString())) {
					// If the text is invalid while focused, the popup shows under the field. If it
					// is invalid when focus leaves, the popup closes and the text turns red, with
					// the flag left as it was.
					if (hasFocus) {
						errorText.setText("请使用真确的手机号码");
						errorPopup.showAsDropDown(userNameInput);
						userNameValid = false;
					} else {
						errorPopup.dismiss();
						userNameInput.setTextColor(Color.RED);
					}
				} else {
					if (!hasFocus) {
						errorPopup.dismiss();
					}
					userNameValid = true;
				}
			}
		} else if (id == R.id.re_password_tx) {
			if (passwordInput.getText().toString() == null
					|| (passwordInput.getText().toString().trim().equals("")
							& !passwordTouched)) {
				if (hasFocus)
					passwordTouched = true;
				passwordValid = false;
			} else {
				// The password must be three to eight lowercase letters, digits, underscores or
				// hyphens: abc_1 passes, while Ab1 and ab fail.
				if (!Pattern.matches("^[a-z0-9_-]{3,8}$", passwordInput
						.getText().toString())) {
					if (hasFocus) {
						errorText.setText("密码格式3-8位 字母或数字");
						errorPopup.showAsDropDown(passwordInput);
						passwordValid = false;
					} else {
						errorPopup.dismiss();
						passwordInput.setTextColor(Color.RED);
					}
				} else {
					if (!hasFocus) {
						errorPopup.dismiss();
					}
					passwordValid = true;
				}
			}
		} else if (id == R.id.re_passworded_tx) {
			if (confirmPasswordInput.getText().toString() == null
					|| (confirmPasswordInput.getText().toString().trim().equals("")
							& !confirmTouched)) {
				if (hasFocus)
					confirmTouched = true;
				confirmValid = false;
			} else {
				// Both sides are compared after trimming, so a trailing space in either field
				// still counts as a match.
				if (!confirmPasswordInput.getText().toString().trim()
						.equals(passwordInput.getText().toString().trim())) {
					if (hasFocus) {
						errorText.setText("密码不一致,请重新输入");
						errorPopup
								.showAsDropDown(confirmPasswordInput);
						confirmValid = false;
					} else {
						errorPopup.dismiss();
						confirmPasswordInput.setTextColor(Color.RED);
					}
				} else {
					if (!hasFocus) {
						errorPopup.dismiss();
					}
					confirmValid = true;
				}
			}
		} else if (id == R.id.re_email_tx) {
			if (emailInput.getText().toString() == null
					|| (emailInput.getText().toString().trim().equals("")
							& !emailTouched)) {
				if (hasFocus)
					emailTouched = true;
				emailValid = false;
			} else {
				if (!Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?",
						emailInput.getText().toString())) {
					if (hasFocus) {
						errorText.setText("请输入格式正确的邮箱");
						errorPopup.showAsDropDown(emailInput);
						emailValid = false;
					} else {
						errorPopup.dismiss();
						emailInput.setTextColor(Color.RED);
					}
				} else {
					if (!hasFocus) {
						errorPopup.dismiss();
					}
					emailValid = true;
				}
			}
		} else if (id == R.id.re_companyname_tx) {
			// The company name is checked only for non-blank text. After the first focus, an empty
			// field gets the popup while focused and red text once focus leaves it.
			if (!(companyNameInput.getText().toString() == null || companyNameInput
					.getText().toString().trim().equals(""))) {
				if (!hasFocus) {
					errorPopup.dismiss();
				}
				companyValid = true;
			} else {
				if (hasFocus & companyTouched) {
					errorText.setText("请输入公司名称");
					errorPopup.showAsDropDown(companyNameInput);
					companyValid = false;
				} else {
					errorPopup.dismiss();
					if (companyTouched) {
						companyNameInput.setTextColor(Color.RED);
					}
				}
				if (hasFocus)
					companyTouched = true;
			}
		}
	}

	// 提交注册信息到服务器校验
	static void submitRegister(RegisterActivity activity, String login,
			String password, String email, String companyName) {
		// Each value is trimmed and URL-encoded before it joins the query. The reply is parsed by
		// UserInfoParser and handed to a RegisterResultCallback.
		RequestVo requestVo = new RequestVo();
		requestVo.context = activity;
		requestVo.jsonParser = new UserInfoParser();
		requestVo.url = "CorpInfo.asmx/CheckRegister?userid=" + PayConfig.companyId
				+ "&action=UserInfo&login=" + encodeParam(login.trim()) + "&pwd="
				+ encodeParam(password.trim()) + "&email=" + encodeParam(email.trim())
				+ "&corpname=" + encodeParam(companyName.trim());
		activity.sendRequest(requestVo, new RegisterResultCallback(activity));
	}

	// 对查询参数进行URL编码（同包的请求也用它编码用户输入的文字）
	static String encodeParam(String value) {
		try {
			// Every Java platform must support UTF-8, so the checked exception is rethrown
			// unchecked. For example, a b&c encodes to a+b%26c.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
