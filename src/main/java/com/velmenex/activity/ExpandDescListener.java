/*
 * Shows Company_showActivity's full description, indented like the shortened form, then shows
 * littleButton and hides moreButton; CollapseDescListener reverses this.
 */
package com.velmenex.activity;

import android.view.View;

final class ExpandDescListener implements View.OnClickListener {

	final Company_showActivity activity;

	ExpandDescListener(Company_showActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.infoView.setText("　　" + activity.company.getDes());
		activity.littleButton.setVisibility(View.VISIBLE);
		activity.moreButton.setVisibility(View.GONE);
	}
}
