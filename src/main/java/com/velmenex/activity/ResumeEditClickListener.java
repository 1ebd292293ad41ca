/*
 * Opens WrityResumeActivity from MyResumeActivity when the edit button is tapped, using a new
 * intent with no extras.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

/**
 * 编辑简历按钮的单击监听方法
 *
 *
 */
final class ResumeEditClickListener implements View.OnClickListener {

	ResumeEditClickListener(MyResumeActivity myResumeActivity) {
		activity = myResumeActivity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, WrityResumeActivity.class);
		activity.startActivity(intent);
	}

	final MyResumeActivity activity;

}
