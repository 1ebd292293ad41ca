/*
 * Loads the third tab's list. A product list replaces activity.items and is bound through a new
 * ProductAdapter; an Error is shown as a toast. The progress indicator is dismissed on both paths,
 * and stopLoading is called last in either case.
 */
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
	public void handleResult(Object result) {
		if (result instanceof Error) {
			((Error) result).Toast(activity);
			activity.dismissProgress();
		} else {
			ArrayList products = (ArrayList) result;
			activity.items = products;
			adapter = new ProductAdapter(products, activity);
			activity.listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			activity.dismissProgress();
		}
		activity.stopLoading();

	}

}
