package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

//商品跳转
final class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final Search_Activity activity;

	SearchItemClickListener(Search_Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		Intent intent = new Intent(activity, Product_showActivity.class);
		// Position is shifted down by one for the list header, as in the tab lists.
		intent.putExtra("product", (Serializable) activity.searchResults.get(position - 1));
		activity.startActivity(intent);
	}
}
