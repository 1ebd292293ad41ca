/*
 * Opens RecruitContentActivity for the tapped row of the recruitment list. The chosen recruit is
 * passed as the "recruit" extra.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


/**
 * ListView条目点击监听类
 * 
 *
 */
final class RecruitItemClickListener implements AdapterView.OnItemClickListener {

	RecruitItemClickListener(RecruitActivity recruitActivity) {
		activity = recruitActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, RecruitContentActivity.class);
		// Rows are offset by one, so tapping position 1 opens recruits.get(0).
		intent.putExtra("recruit", activity.recruits.get(position - 1));
		activity.startActivity(intent);
	}

	final RecruitActivity activity;

}
