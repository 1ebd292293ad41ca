/*
 * Appends the next page of messages requested by LiuyanPullListener.onLoadMore. It then rebuilds
 * the adapter and returns to the saved scroll position.
 */
package com.velmenex.activity;

import com.velmenex.adapter.LiuyanAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.Liuyan;

import java.util.ArrayList;

final class LiuyanMoreCallback implements ResultCallback {
	
	final LiuyanActivity activity;
	private LiuyanAdapter adapter;

	LiuyanMoreCallback(LiuyanActivity activity) {
		this.activity = activity;
	}
	
	public final void handleResult(Object result) {
		int pullStatus = XListViewFooter.STATE_NORMAL;
		if (result instanceof Error) {
			Error error = (Error) result;
			error.Toast(activity);
			// Undoes the page increment from onLoadMore, so a retry requests the same page.
			activity.page--;
		} else {
			@SuppressWarnings("unchecked")
			final ArrayList<Liuyan> list = (ArrayList<Liuyan>)result;
			activity.messages.addAll(list);
			adapter = new LiuyanAdapter(activity.messages, activity);
			activity.listView.setAdapter(adapter);
			int count = activity.listView.getCount();
			// Loading ends when totalCount is no more than getCount minus 2. For example, a total
			// of 20 with a count of 22 finishes.
			if (activity.totalCount<=count-2) {
				pullStatus = XListViewFooter.STATE_SUCCESS;
			}
			adapter.notifyDataSetChanged();
			activity.listView.setSelectionFromTop(activity.scrollPosition, 0);
		}
		activity.listView.stopLoadMore(pullStatus);
	}
}
