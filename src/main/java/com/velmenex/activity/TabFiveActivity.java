/*
 * Builds the "more" tab: a list of rows that each open another screen when tapped. initViews finds
 * the rows, bindListeners makes this activity their click listener, and onUnknownClick picks the
 * target screen from the clicked view's id. Orders, feedback and user info are gated by
 * GloableParms.loggedIn. Logout clears that flag, starts TabFiveLogoutThread and opens a new
 * TabFiveActivity. onResume shows either the login row or the logout row based on the same flag.
 * Exit first asks for confirmation in a dialog.
 */
package com.velmenex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velmenex.package293.R;

public class TabFiveActivity extends BaseActivity {

	/** 购物车 */
	private View shoppingCarView;
	/** 订单 */
	private View orderView;
	/** 留言 */
	private View userBackInfoView;
	/** 个人信息 */
	private View userInfoView;
	/** 关于我们 */
	private View aboutUsView;
	/** 退出 */
	private View exitView;
	/* 注销登录 */
	private View cancelLoginView;
	/* 登录 */
	private View loginView;
	/**
	 * Row that opens CallUsActivity; like shopping car and about us, it needs no login.
	 */
	private View callUsView;

	@Override
	protected final void initViews() {
		TextView headText = (TextView) findViewById(R.id.top_content);
		headText.setText("更　　多");
		shoppingCarView = findViewById(R.id.tab_five_shoppingCar);
		orderView = findViewById(R.id.tab_five_order);
		userBackInfoView = findViewById(R.id.tab_five_userBackInfo);
		userInfoView = findViewById(R.id.tab_five_userInfo);
		aboutUsView = findViewById(R.id.tab_five_about_us);
		callUsView = findViewById(R.id.tab_five_call_us);
		loginView = findViewById(R.id.tab_five_login);
		exitView = findViewById(R.id.tab_five_exit);
		cancelLoginView = findViewById(R.id.tab_five_canclelogin);

	}

	/**
	 * Chooses the target by comparing the clicked view's id with the nine ids registered in
	 * bindListeners; an id matching none of them does nothing. A new Intent is made per click and
	 * given its target class in the matching branch.
	 */
	@Override
	protected final void onUnknownClick(View v) {
		Intent intent = new Intent();
		int id = v.getId();
		if (id == R.id.tab_five_shoppingCar) {
			Log.e("TAB5", "跳转购物车");
			intent.setClass(TabFiveActivity.this, ShoppingCarActivity.class);
			startActivity(intent);
		} else if (id == R.id.tab_five_order) {
			Log.e("TAB5", "订单");
			// Orders, feedback and user info all use this gate: when loggedIn is false, a short
			// toast is shown and LoginActivity opens instead of the requested screen.
			if (GloableParms.loggedIn) {
				intent.setClass(TabFiveActivity.this, OrderListActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(TabFiveActivity.this, "您还没登录,请先登录!",
						Toast.LENGTH_SHORT).show();
				intent.setClass(TabFiveActivity.this, LoginActivity.class);
				startActivity(intent);
			}
		} else if (id == R.id.tab_five_call_us) {
			Log.e("TAB5", "联系我们");

			intent.setClass(TabFiveActivity.this, CallUsActivity.class);
			startActivity(intent);

		} else if (id == R.id.tab_five_userBackInfo) {
			Log.e("TAB5", "用户反馈信息");
			if (GloableParms.loggedIn) {
				intent.setClass(TabFiveActivity.this, UserBackInfoActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(TabFiveActivity.this, "您还没登录,请先登录!",
						Toast.LENGTH_SHORT).show();
				intent.setClass(TabFiveActivity.this, LoginActivity.class);
				startActivity(intent);
			}
		} else if (id == R.id.tab_five_userInfo) {
			Log.e("TAB5", "个人信息");
			if (GloableParms.loggedIn) {

				intent.setClass(TabFiveActivity.this, UserInfoActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(TabFiveActivity.this, "您还没登录,请先登录!",
						Toast.LENGTH_SHORT).show();
				intent.setClass(TabFiveActivity.this, LoginActivity.class);
				startActivity(intent);
			}
		} else if (id == R.id.tab_five_about_us) {
			Log.e("TAB5", "关于我们");
			intent.setClass(TabFiveActivity.this, AboutUsActivity.class);
			startActivity(intent);
		} else if (id == R.id.tab_five_login) {
			Log.e("TAB5", "登录");
			intent.setClass(TabFiveActivity.this, LoginActivity.class);
			startActivity(intent);
		} else if (id == R.id.tab_five_canclelogin) {
			Log.e("TAB5", "注销登录");
			// The flag is cleared before the logout thread starts and before the new
			// TabFiveActivity opens, so onResume there already sees loggedIn as false and shows
			// the login row.
			GloableParms.loggedIn = false;
			new TabFiveLogoutThread(this).start();
			Intent it = new Intent(TabFiveActivity.this, TabFiveActivity.class);
			startActivity(it);
		} else if (id == R.id.tab_five_exit) {
			Log.e("TAB5", "退出");

			/* 退出应用 */
			AlertDialog exitDialog = new AlertDialog.Builder(
					TabFiveActivity.this)
					.setTitle("温馨提示")
					.setMessage("您确定要退出?")
					.setPositiveButton("确定",
							new ExitConfirmClickListener(this))
					.setNegativeButton("取消",
							new DialogDismissClickListener(this)).create();
			// Touches outside the dialog do not dismiss it.
			exitDialog.setCanceledOnTouchOutside(false);
			exitDialog.show();
		}

	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.tabfive_more_nav);

	}

	@Override
	protected final void loadData() {

	}

	/**
	 * Every view found in initViews gets this activity as its click listener, so this must run
	 * after initViews; before that the fields are still null.
	 */
	@Override
	protected final void bindListeners() {
		shoppingCarView.setOnClickListener(this);
		orderView.setOnClickListener(this);
		userBackInfoView.setOnClickListener(this);
		userInfoView.setOnClickListener(this);
		aboutUsView.setOnClickListener(this);
		loginView.setOnClickListener(this);
		exitView.setOnClickListener(this);
		cancelLoginView.setOnClickListener(this);
		callUsView.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	protected void onResume() {
		// Each tab writes its own number into selectedTab on resume: this tab writes 5, and the
		// others write 1 to 4.
		com.velmenex.util.Constants.selectedTab = 5;
		// Row visibility follows the shared login flag each time the tab resumes, so a login or
		// logout done on another screen shows on return. When logged in, the logout row shows and
		// login is hidden; otherwise it is the reverse.
		if (GloableParms.loggedIn) {
			cancelLoginView.setVisibility(View.VISIBLE);
			loginView.setVisibility(View.GONE);
		} else {
			cancelLoginView.setVisibility(View.GONE);
			loginView.setVisibility(View.VISIBLE);
		}

		super.onResume();

	}
}
