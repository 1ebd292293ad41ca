/*
 * Shows a full-screen, portrait, four-page intro that the user swipes through. Each page layout is
 * inflated into a MyScrollView in array order, and a ViewPageDotsListener holding the four dot
 * images is attached to the scroll view's index changes. The back key skips the default handling.
 */
package com.velmenex.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velmenex.package293.R;

public class ViewPageActivity extends Activity {

	private int[] layoutIds = { R.layout.activity_setup1,
			R.layout.activity_setup2, R.layout.activity_setup3,
			R.layout.activity_setup4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_viewpage);
		// 左右点
		ImageView choose1 = (ImageView) findViewById(R.id.choose1);
		ImageView choose2 = (ImageView) findViewById(R.id.choose2);
		ImageView choose3 = (ImageView) findViewById(R.id.choose3);
		ImageView choose4 = (ImageView) findViewById(R.id.choose4);
		// 拿到scrollview
		MyScrollView scroll = (MyScrollView) findViewById(R.id.myscrollview);
		scroll.setContext(this);
		// 动态加载四个layout布局
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < layoutIds.length; i++) {
			// Because the parent is null, the layout attributes on each page's root element are
			// not applied.
			View page = inflater.inflate(layoutIds[i], null);
			scroll.addView(page);
		}
		scroll.setIndexListener(new ViewPageDotsListener(this, choose1, choose2, choose3, choose4));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns false without calling super.onKeyDown, so the default back handling in that
		// method never runs here; all other keys go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
