/*
 * Handles a further page of exhibitions requested by ExhibitionPullListener.onLoadMore. It appends
 * the page, rebuilds the adapter, and returns to the scroll position saved there.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ExhibitionAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.Exhibition;

import java.util.ArrayList;

final class ExhibitionMoreCallback implements ResultCallback {

	final ExhibitionActivity activity;
	private ExhibitionAdapter adapter;
	
	ExhibitionMoreCallback(ExhibitionActivity activity) {
		this.activity = activity;
	}
	
	public final void handleResult(Object result) {
		int pullStatus = XListViewFooter.STATE_NORMAL;
		if (result instanceof Error) {
			Error error = (Error) result;
			error.Toast(activity);
			// Undoes the page increment made in onLoadMore, so the next attempt asks for the same
			// page again.
			activity.page--;
		} else {
			@SuppressWarnings("unchecked")
			final ArrayList<Exhibition> list = (ArrayList<Exhibition>)result;
			activity.exhibitions.addAll(list);
			adapter = new ExhibitionAdapter(activity.exhibitions, activity);
			activity.listView.setAdapter(adapter);
			int count = activity.listView.getCount();
			// Loading is finished once totalCount is at most the view's count minus 2. For
			// example, a total of 30 with getCount 32 ends loading.
			if (activity.totalCount<=count-2) {
				pullStatus = XListViewFooter.STATE_SUCCESS;
			}
			adapter.notifyDataSetChanged();
			activity.listView.setSelectionFromTop(activity.scrollPosition, 0);
		}
		activity.listView.stopLoadMore(pullStatus);
	}
}
