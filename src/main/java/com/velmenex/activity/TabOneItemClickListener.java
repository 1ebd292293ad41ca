package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

//商品二级分类列表
final class TabOneItemClickListener implements AdapterView.OnItemClickListener {
	final TabOneActivity activity;

	TabOneItemClickListener(TabOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		Intent intent = new Intent(activity, TabOne_sub_Activity.class);
		// Position indexes categories directly, and that list is replaced by TabOneSubcategoryCallback
		// whenever new data arrives.
		intent.putExtra("category", (Serializable) activity.categories.get(position));
		activity.startActivity(intent);
	}
}
