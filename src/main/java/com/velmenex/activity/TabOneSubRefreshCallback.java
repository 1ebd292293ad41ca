/*
 * Replaces the subcategory list with a freshly loaded first page and takes the server's total
 * count from the first product. An Error is shown as a toast instead. In both cases the loading
 * footer is stopped with the chosen state.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ProductAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.Product;

import java.util.ArrayList;

final class TabOneSubRefreshCallback implements ResultCallback {
	final TabOne_sub_Activity activity;

	private ProductAdapter adapter;

	TabOneSubRefreshCallback(TabOne_sub_Activity activity) {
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
			// The reply list itself becomes items, so pages added later by TabOneSubMoreCallback
			// are appended to it.
			activity.items = list;

			adapter = new ProductAdapter(list, activity);
			activity.listView.setAdapter(adapter);
			// totalCount is read from the first element, so an empty reply fails at get(0).
			activity.totalCount = list.get(0).getTotal();
			// a single page holds all results: state 3, otherwise 0
			footerState = (activity.totalCount <= 15) ? XListViewFooter.STATE_SUCCESS : XListViewFooter.STATE_NORMAL;
			adapter.notifyDataSetChanged();
			// dismissProgress runs only on success; after an Error the progress indicator is left
			// as it is.
			activity.dismissProgress();
		}
		activity.listView.stopLoadMore(footerState);

	}

}
