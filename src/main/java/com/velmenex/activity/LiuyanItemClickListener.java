/*
 * Opens LiuyanContentActivity for a tapped message. It passes the message as liuyan, together with
 * the list's product or, when there is none, its exhibition.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


final class LiuyanItemClickListener implements AdapterView.OnItemClickListener {
	
	final LiuyanActivity activity;
	
	LiuyanItemClickListener(LiuyanActivity activity) {
		this.activity = activity;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		Intent intent = new Intent(activity,LiuyanContentActivity.class);
		if (activity.product != null) {
			intent.putExtra("product", activity.product);//intent存储产品
		}else if (activity.exhibition != null) {
			intent.putExtra("exhibition", activity.exhibition);
		}
		// List position 1 maps to messages index 0.
		intent.putExtra("liuyan", activity.messages.get(pos-1));//留言的信息
		activity.startActivity(intent);
	}
}
