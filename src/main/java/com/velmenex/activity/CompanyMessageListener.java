/*
 * Starts MessageListActivity with the Company currently held by Company_showActivity as the
 * company extra when the view is clicked.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

final class CompanyMessageListener implements View.OnClickListener {

	final Company_showActivity activity;

	CompanyMessageListener(Company_showActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity,MessageListActivity.class);
		intent.putExtra("company", activity.company);
		activity.startActivity(intent);
	}
}
