/*
 * Opens product details for a tapped row of the subcategory list. Positions are one higher than
 * items indexes, so position 1 maps to items.get(0).
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

final class TabOneSubItemClickListener implements AdapterView.OnItemClickListener {
	final TabOne_sub_Activity activity;

	TabOneSubItemClickListener(TabOne_sub_Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		Intent intent = new Intent(activity, Product_showActivity.class);
		intent.putExtra("product", (Serializable) activity.items.get(position - 1));
		activity.startActivity(intent);
	}
}
