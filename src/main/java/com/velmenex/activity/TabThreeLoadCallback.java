package com.velmenex.activity;

import com.velmenex.adapter.ProductAdapter;
import com.velmenex.vo.Error;

import java.util.ArrayList;

final class TabThreeLoadCallback implements ResultCallback
{
	private ProductAdapter adapter;
	final TabThreeActivity activity;

	TabThreeLoadCallback(TabThreeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleResult(Object obj) {
		// Progress is dismissed on both branches, and an Error only adds a toast first.
		if (obj instanceof Error) {
			Error localError = (Error) obj;
			localError.Toast(activity);
			activity.dismissProgress();
		} else {
			ArrayList localArrayList = (ArrayList) obj;
			// A list result replaces the activity's items before the list view is refreshed.
			activity.items = localArrayList;
			adapter = new ProductAdapter(localArrayList, activity);
			activity.listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			activity.dismissProgress();
		}
		activity.stopLoading();

	}

}
