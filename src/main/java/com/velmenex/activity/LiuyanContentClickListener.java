/*
 * Decides where a tap leads from a message detail screen. Logged-in users open
 * UserBackInfoActivity with the related product or exhibition. Guests get a toast asking them to
 * log in and are sent to LoginActivity.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class LiuyanContentClickListener implements View.OnClickListener {

	final LiuyanContentActivity activity;
	
	LiuyanContentClickListener(LiuyanContentActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		Intent intent = new Intent();
		if(GloableParms.loggedIn){//若已成功登录
			intent.setClass(activity, UserBackInfoActivity.class);
			// Product takes precedence. The exhibition is passed only when there is no product,
			// and nothing is passed when both are null.
			if (activity.product != null) {
				intent.putExtra("product", activity.product);//存储产品的信息
			}else if (activity.exhibition != null) {
				intent.putExtra("exhibition", activity.exhibition);//存储展会的信息
			}
			activity.startActivity(intent);
		}else{
			Toast.makeText(activity, "您还没登录,请先登录!", Toast.LENGTH_SHORT).show();
			intent.setClass(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
