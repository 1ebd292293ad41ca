/*
 * The More tab is a menu with entries for about-us, contact, login or logout, viewing or writing a
 * resume, and quitting. Every click is routed through onUnknownClick by view id. onResume decides
 * which entry of each pair is visible, using GloableParms.loggedIn and whether UserResumeUtils
 * finds a saved resume. A change to either state therefore only shows after onResume runs, which
 * is why logout calls it directly to refresh the menu in place.
 */
package com.velmenex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velmenex.package293.R;
import com.velmenex.util.Constants;
import com.velmenex.util.UserResumeUtils;

/**
 * 更多（tab5）
 * 
 */
public class MoreActivity extends BaseActivity {
	private View aboutUsView, callUsView, loginView, unloginView, myResumeView, editResumeView, exitView;

	@Override
	protected final void setLayout() {
		setContentView(R.layout.activity_more);
	}

	@Override
	protected final void initViews() {
		setTitleBar("更　　多");

		aboutUsView = findViewById(R.id.about_us);
		callUsView = findViewById(R.id.call_us);
		loginView = findViewById(R.id.login);
		unloginView = findViewById(R.id.unlogin);
		myResumeView = findViewById(R.id.my_resume);
		editResumeView = findViewById(R.id.edit_resume);
		exitView = findViewById(R.id.exit);
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void bindListeners() {
		// This activity is the listener for every entry, so all clicks reach onUnknownClick, which
		// switches on the view id.
		aboutUsView.setOnClickListener(this);
		callUsView.setOnClickListener(this);
		loginView.setOnClickListener(this);
		unloginView.setOnClickListener(this);
		exitView.setOnClickListener(this);
		myResumeView.setOnClickListener(this);
		editResumeView.setOnClickListener(this);

	}

	@Override
	public void onBackPressed() {
		finish();
	}

	public void onCreate(Bundle savedInstanceState) {
		this.disableTabBar();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void onUnknownClick(View view) {
		Intent intent = new Intent();
		switch (view.getId()) {
		case R.id.login:
			Log.e("TAB5", "登录");
			intent.setClass(this, LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.unlogin:
			Log.e("TAB5", "注销");
			// The flag is cleared first so that the onResume call below shows the login entry
			// again. MoreLogoutThread then runs in the background while the userInfo and myInfo
			// preferences are wiped with commit, which writes before returning. Wiping userInfo
			// also removes the saved login that LoginActivity pre-fills.
			GloableParms.loggedIn = false;
			new MoreLogoutThread(this).start();
			SharedPreferences prefs = this.getSharedPreferences("userInfo", MODE_PRIVATE);
			prefs.edit().clear().commit();
			prefs = this.getSharedPreferences("myInfo", MODE_PRIVATE);
			prefs.edit().clear().commit();
			// Calling onResume by hand re-runs the visibility toggles without the activity
			// pausing, and it also runs super.onResume again.
			onResume();
			break;
		case R.id.exit: // 退出
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("温馨提示");
			builder.setMessage("您确定要退出?");
			// ClearCacheClickListener handles the confirm button and DismissClickListener the
			// cancel button. Touching outside the dialog does not dismiss it.
			builder.setPositiveButton("确定", new ClearCacheClickListener(this));
			builder.setNegativeButton("取消", new DismissClickListener(this));
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			break;
		case R.id.about_us:
			intent.setClass(this, AboutUsActivity.class);
			startActivity(intent);
			break;
		case R.id.call_us:
			intent.setClass(this, LinkUs.class);
			startActivity(intent);
			break;
		case R.id.my_resume:
			// Both resume entries need a logged-in user. Without one, a toast is shown and the
			// login screen opens instead.
			if (GloableParms.loggedIn) {
				intent.setClass(this, MyResumeActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(this, "您还没登录,请先登录!", Toast.LENGTH_SHORT).show();
				intent.setClass(this, LoginActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.edit_resume:
			Log.e("TAB5", "填写简历");
			if (GloableParms.loggedIn) {
				intent.setClass(this, WrityResumeActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(this, "您还没登录,请先登录!", Toast.LENGTH_SHORT).show();
				intent.setClass(this, LoginActivity.class);
				startActivity(intent);
			}
			break;
		}
	}
	
	protected void onResume() {
		Constants.selectedTab = 5;      
		//登录注销切换
		if (GloableParms.loggedIn) {
			unloginView.setVisibility(View.VISIBLE);
			loginView.setVisibility(View.GONE);
		} else {
			unloginView.setVisibility(View.GONE);
			loginView.setVisibility(View.VISIBLE);
		}

		//我的简历和填写简历切换
		if(UserResumeUtils.getUserResume(this) != null){
			myResumeView.setVisibility(View.VISIBLE);
			editResumeView.setVisibility(View.GONE);
		} else {
			myResumeView.setVisibility(View.GONE);
			editResumeView.setVisibility(View.VISIBLE);
		}

		super.onResume();
	}
}
