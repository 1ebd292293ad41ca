/*
 * Appends a further page of Business results to the activity's businessList, or toasts an Error,
 * then stops the list view's load-more footer. It also restores the scroll position that
 * BusinessPageListener.onLoadMore saved in the activity.
 */
package com.velmenex.activity;

import com.velmenex.adapter.BusinessAdapter;
import com.velmenex.vo.Business;
import com.velmenex.vo.Error;

import java.util.ArrayList;

final class BusinessNextPageCallback implements ResultCallback {

	final BusinessActivity activity;

	BusinessNextPageCallback(BusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleResult(Object result) {

		// footer state: 0 = more pages, 3 = no more data
		int footerState = XListViewFooter.STATE_NORMAL;

		if (result instanceof Error) {

			((Error) result).Toast(activity);

		} else {

			activity.businessList.addAll((ArrayList<Business>) result);
			BusinessAdapter myAdapter = new BusinessAdapter(
					activity.businessList, activity);

			activity.listView.setAdapter(myAdapter);
			// Compares the total stored on the first new element with the row count less two; a
			// total of 30 against a getCount of 32 gives STATE_SUCCESS.
			if (((ArrayList<Business>) result).get(0).getTotal() <= (activity.listView
					.getCount() - 2)) {
				footerState = XListViewFooter.STATE_SUCCESS;
			}
			// Restores the first visible row saved by onLoadMore, since a new adapter was just
			// set.
			activity.listView.setSelectionFromTop(activity.scrollPosition, 0);
			myAdapter.notifyDataSetChanged();
		}

		activity.listView.stopLoadMore(footerState);
	}
}
