/*
 * Turns a first-page business result into list contents: an Error is toasted and shown as an empty
 * list, while a Business list replaces businessList. Each path sets a new BusinessAdapter on the
 * list view, and stopLoadMore then receives the footer state chosen here.
 */
package com.velmenex.activity;

import com.velmenex.adapter.BusinessAdapter;
import com.velmenex.vo.Business;
import com.velmenex.vo.Error;

import java.util.ArrayList;

final class BusinessFirstPageCallback implements ResultCallback {

	final BusinessActivity activity;

	BusinessFirstPageCallback(BusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleResult(Object result) {

		// footer state: 0 = more pages, 3 = no more data, 4 = error
		int footerState = XListViewFooter.STATE_NORMAL;

		if (result instanceof Error) {

			((Error) result).Toast(activity);

			if (activity.businessList != null) {
				activity.businessList.clear();
			} else {
				activity.businessList = new ArrayList<Business>();
			}

			BusinessAdapter myAdapter = new BusinessAdapter(
					activity.businessList, activity);
			activity.listView.setAdapter(myAdapter);
			activity.listView.setPullLoadEnable();
			myAdapter.notifyDataSetChanged();

			// An error ends paging, so the footer is told there is nothing more to load.
			footerState = XListViewFooter.STATE_NO_MORE;

		} else {

			ArrayList<Business> list = (ArrayList) result;
			// Only element 0 carries the overall total; a total of 12 gives STATE_SUCCESS, while a
			// total of 40 keeps STATE_NORMAL.
			if (list.get(0).getTotal() <= 15) {
				footerState = XListViewFooter.STATE_SUCCESS;
			}

			activity.businessList = (ArrayList<Business>) result;
			BusinessAdapter myAdapter = new BusinessAdapter(
					activity.businessList, activity);
			activity.listView.setAdapter(myAdapter);
			myAdapter.notifyDataSetChanged();
		}

		activity.listView.stopLoadMore(footerState);
	}
}
