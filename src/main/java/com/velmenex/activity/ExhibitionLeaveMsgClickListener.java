/*
 * Opens LiuyanActivity, passing the exhibition held by Exhibition_showActivity under the extra key
 * exhibition.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

final class ExhibitionLeaveMsgClickListener implements View.OnClickListener {

	final Exhibition_showActivity activity;
	
	ExhibitionLeaveMsgClickListener(Exhibition_showActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("exhibition", activity.exhibition);//显示留言的信息
		intent.setClass(activity, LiuyanActivity.class);
		activity.startActivity(intent);
	}
}
