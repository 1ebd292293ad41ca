/*
 * Starts TabOne_sub_Activity with Company_showActivity's current Company as the company extra when
 * the view is clicked.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

final class CompanyTabListener implements View.OnClickListener {

	final Company_showActivity activity;

	CompanyTabListener(Company_showActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent i = new Intent(activity, TabOne_sub_Activity.class);
		i.putExtra("company", activity.company);
		activity.startActivity(i);
	}
}
