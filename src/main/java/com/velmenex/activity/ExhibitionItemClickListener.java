/*
 * Opens Exhibition_showActivity for the tapped exhibition, passing it as the serializable extra
 * exhibition.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

final class ExhibitionItemClickListener implements AdapterView.OnItemClickListener {
	
	final ExhibitionActivity activity;
	
	ExhibitionItemClickListener(ExhibitionActivity activity) {
		this.activity = activity;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		Intent intent = new Intent(activity,Exhibition_showActivity.class);
		// The position is reduced by one, so list position 1 maps to exhibitions index 0.
		intent.putExtra("exhibition", (Serializable) activity.exhibitions.get(pos-1));//点击展会的信息保存
		activity.startActivity(intent);
	}
}
