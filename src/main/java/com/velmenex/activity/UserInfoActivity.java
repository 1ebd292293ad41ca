/*
 * Shows the logged-in user's name and delivery details, and lets the delivery details be edited.
 * The name comes from the in-memory user object. Delivery name, address, phone and postcode are
 * read from and written to the private "userInfo" preferences file. Each field has a TextView for
 * display and an EditText for input. The edit and complete buttons are handled by separate
 * listener classes, and saveDeliveryInfo copies the EditText contents into the preferences.
 */
package com.velmenex.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.UserInfo;

public class UserInfoActivity extends BaseActivity {

	EditText usernameEdit;
	EditText takeNameEdit;
	EditText takeAddressEdit;
	EditText takePhoneEdit;
	EditText takePostcodeEdit;
	// 返回
	private Button backButton;
	// 编辑
	Button editButton;
	// 完成
	Button completeButton;
	// 配置文件
	SharedPreferences prefs;
	/**
	 * Taken from GloableParms when initViews runs and not reloaded afterwards.
	 */
	UserInfo userInfo;
	// 以下是用来显示的text
	TextView takeNameText;
	TextView usernameText;
	TextView takeAddressText;
	TextView takePhoneText;
	TextView takePostcodeText;

	@Override
	protected final void initViews() {
		// 拿到prefs文件
		prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
		// 返回按钮
		backButton = (Button) findViewById(R.id.top_button_one);
		backButton.setBackgroundResource(R.drawable.goback);
		backButton.setVisibility(View.VISIBLE);
		// 编辑按钮
		editButton = (Button) findViewById(R.id.top_button_two);
		editButton.setBackgroundResource(R.drawable.edit);
		editButton.setVisibility(View.VISIBLE);
		// 完成按钮
		completeButton = (Button) findViewById(R.id.top_button_three);
		// Unlike back and edit, the complete button gets its background here but is not made
		// visible, so its visibility stays as the layout declares it.
		completeButton.setBackgroundResource(R.drawable.complet);
		// 中间的标题
		TextView headText = (TextView) findViewById(R.id.top_content);
		headText.setText("个人信息");
		// 从内存当中获得当前用户信息对象
		userInfo = GloableParms.getInstance().getUser();
		// 下面就是显示的事情了。先实例化控件
		usernameEdit = (EditText) findViewById(R.id.userinfo_username_et);
		usernameText = (TextView) findViewById(R.id.userinfo_username_tv);
		takeNameEdit = (EditText) findViewById(R.id.userinfo_takename_et);
		takeNameText = (TextView) findViewById(R.id.userinfo_takename_tv);
		takeAddressEdit = (EditText) findViewById(R.id.userinfo_takeaddress_et);
		takeAddressText = (TextView) findViewById(R.id.userinfo_takeaddress_tv);
		takePhoneEdit = (EditText) findViewById(R.id.userinfo_takephone_et);
		takePhoneText = (TextView) findViewById(R.id.userinfo_takephone_tv);
		takePostcodeEdit = (EditText) findViewById(R.id.userinfo_takepostcode_et);
		takePostcodeText = (TextView) findViewById(R.id.userinfo_takepostcode_tv);
		// 设置数据
		usernameText.setText(userInfo.getUsername());
		// These keys must match those written in saveDeliveryInfo. A missing key shows as an empty
		// string.
		takeNameText.setText(prefs.getString("taskName", ""));
		takeAddressText.setText(prefs.getString("taskAddress", ""));
		takePhoneText.setText(prefs.getString("taskPhone", ""));
		takePostcodeText.setText(prefs.getString("postcode", ""));
	}

	@Override
	protected final void onUnknownClick(View v) {

	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.activity_userinfo);
	}

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void bindListeners() {
		backButton.setOnClickListener(new UserInfoBackListener(this));
		editButton.setOnClickListener(new UserInfoEditClickListener(this));
		completeButton.setOnClickListener(new UserInfoCompleteClickListener(this));
	}

	/**
	 * Writes only the four preference keys; the display TextViews are not updated here, so the
	 * shown values change only when initViews reads the preferences again. commit writes the
	 * changes synchronously.
	 */
	public final void saveDeliveryInfo() {
		// 首先把edittext里面的东西找出来放入到prefs
		String takeName = takeNameEdit.getText().toString();
		String takeAddress = takeAddressEdit.getText().toString();
		String takePhone = takePhoneEdit.getText().toString();
		String postcode = takePostcodeEdit.getText().toString();
		// 放进prefs当中去
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("taskName", takeName);
		editor.putString("taskAddress", takeAddress);
		editor.putString("taskPhone", takePhone);
		editor.putString("postcode", postcode);
		editor.commit();
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		disableTabBar();
		super.onCreate(savedInstanceState);
	}
}
