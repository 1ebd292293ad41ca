/*
 * Opens Company_LinkmethedActivity by retargeting the activity's own launch intent, so every extra
 * it was started with is passed along.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

final class CompanyLinkListener implements View.OnClickListener {

	final Company_showActivity activity;

	CompanyLinkListener(Company_showActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = activity.getIntent();
		intent.setClass(activity, Company_LinkmethedActivity.class);
		activity.startActivity(intent);
	}
}
