/*
 * Handles the first page of messages. An Error is toasted. Otherwise the message list is replaced,
 * the total is taken from the first entry, and a new adapter is installed. The footer is reset
 * either way.
 */
package com.velmenex.activity;

import com.velmenex.adapter.LiuyanAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.Liuyan;

import java.util.ArrayList;

final class LiuyanLoadCallback implements ResultCallback {

	final LiuyanActivity activity;
	private LiuyanAdapter adapter;
	
	LiuyanLoadCallback(LiuyanActivity activity) {
		this.activity = activity;
	}
	
	public final void handleResult(Object result) {
		int pullStatus = XListViewFooter.STATE_NORMAL;
		if (result instanceof Error) {
			Error error = (Error) result;
			error.Toast(activity);
		} else {
			@SuppressWarnings("unchecked")
			final ArrayList<Liuyan> list = (ArrayList<Liuyan>)result;
			activity.messages = list;//展示的信息
			activity.totalCount = activity.messages.get(0).getTotal();//留言的总数
			// With a total of 8 or fewer, everything fits on the first page, so the footer is
			// marked finished. For example, a total of 6 ends loading.
			if (activity.totalCount<=8) {
				pullStatus = XListViewFooter.STATE_SUCCESS;//留言总数不超过8即加载完
			}
			adapter = new LiuyanAdapter(activity.messages, activity);
			activity.listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
		activity.listView.stopLoadMore(pullStatus);
	}
}
