/*
 * Shortens Company_showActivity's description to its first 80 characters plus an ellipsis,
 * indented by two full-width spaces, then shows moreButton and hides littleButton.
 */
package com.velmenex.activity;

import android.view.View;

final class CollapseDescListener implements View.OnClickListener {

	final Company_showActivity activity;

	CollapseDescListener(Company_showActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		activity.infoView.setText("　　" + activity.company.getDes().substring(0, 80)
				+ "...");
		activity.moreButton.setVisibility(View.VISIBLE);
		activity.littleButton.setVisibility(View.GONE);
	}
}
