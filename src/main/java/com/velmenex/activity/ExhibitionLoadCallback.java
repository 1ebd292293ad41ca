/*
 * Handles the first page of exhibitions. An Error is toasted. Otherwise the activity's list is
 * replaced, a new adapter is installed, and the total decides whether more pages exist. The footer
 * is reset in both cases.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ExhibitionAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.Exhibition;

import java.util.ArrayList;

final class ExhibitionLoadCallback implements ResultCallback {
	
	final ExhibitionActivity activity;
	private ExhibitionAdapter adapter;
	
	ExhibitionLoadCallback(ExhibitionActivity activity) {
		this.activity = activity;
	}
	
	public final void handleResult(Object result) {
		int pullStatus = XListViewFooter.STATE_NORMAL;
		if (result instanceof Error) {
			Error error = (Error) result;
			error.Toast(activity);
		} else {
			@SuppressWarnings("unchecked") final ArrayList<Exhibition> list = (ArrayList<Exhibition>)result;
			activity.exhibitions = list;
			adapter = new ExhibitionAdapter(activity.exhibitions, activity);
			activity.listView.setAdapter(adapter);
			// The total is read from the first element, so a successful result must be non-empty.
			// For example, a total of 12 marks loading finished because 12 <= 15.
			activity.totalCount = list.get(0).getTotal();
			if (activity.totalCount<=15) {
				pullStatus = XListViewFooter.STATE_SUCCESS;//根据展会的数量可以每次加载十五条记录
			}
			adapter.notifyDataSetChanged();//ListView刷新
			// The progress indicator is dismissed only on success.
			activity.dismissProgress();
		}
		activity.listView.stopLoadMore(pullStatus);
	}
}
