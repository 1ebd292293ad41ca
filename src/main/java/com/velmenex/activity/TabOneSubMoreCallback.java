/*
 * Appends the next page of products to the subcategory list. On success the new items are added to
 * activity.items, a fresh ProductAdapter is set and the footer state is chosen; an Error is shown
 * as a toast instead. In both cases stopLoadMore ends the loading footer.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ProductAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.Product;

import java.util.ArrayList;

final class TabOneSubMoreCallback implements ResultCallback {

	private ProductAdapter adapter;
	final TabOne_sub_Activity activity;

	TabOneSubMoreCallback(TabOne_sub_Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleResult(Object result) {

		int footerState = XListViewFooter.STATE_NORMAL;
		if (result instanceof Error) {
			((Error) result).Toast(activity);
		} else {
			ArrayList<Product> list = (ArrayList<Product>) result;
			activity.items.addAll(list);
			adapter = new ProductAdapter(activity.items, activity);
			activity.listView.setAdapter(adapter);
			int count = activity.listView.getCount();
			// With totalCount 30 and getCount 32, 30 <= 30 selects STATE_SUCCESS; with getCount
			// 30, 30 <= 28 is false and the state stays STATE_NORMAL.
			footerState = (activity.totalCount <= count - 2) ? XListViewFooter.STATE_SUCCESS : XListViewFooter.STATE_NORMAL;
			adapter.notifyDataSetChanged();
			// Restores the row saved in scrollPosition by onLoadMore.
			activity.listView.setSelectionFromTop(activity.scrollPosition, 0);
		}
		activity.listView.stopLoadMore(footerState);
	}

}
