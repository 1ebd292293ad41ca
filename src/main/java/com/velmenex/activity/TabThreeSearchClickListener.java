/*
 * Opens the search screen from the third tab with 2 in the "state" extra; the fourth tab passes 3
 * to the same screen.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

final class TabThreeSearchClickListener implements View.OnClickListener {
	final TabThreeActivity activity;

	TabThreeSearchClickListener(TabThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, Search_Activity.class);
		intent.putExtra("state", 2);
		activity.startActivity(intent);
	}
}
