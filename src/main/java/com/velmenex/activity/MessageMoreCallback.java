/*
 * Handles the result of a load-more request on the message list. It appends the new page to
 * activity.messages, rebuilds the adapter, and restores the scroll position. It then sets the
 * footer state and dismisses the progress dialog.
 */
package com.velmenex.activity;

import com.velmenex.adapter.NewsAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.News;

import java.util.ArrayList;

/**
 * 更多消息结果的回调方法
 *
 */
final class MessageMoreCallback implements ResultCallback {

	MessageMoreCallback(MessageListActivity activity) {
		this.activity = activity;
	}

	public final void handleResult(Object result) {
		int footerState = XListViewFooter.STATE_NORMAL;
		
		if (result instanceof Error) {
			((Error) result).Toast(activity);
		} else {
			activity.messages.addAll((ArrayList<News>) result);
			NewsAdapter newsAdapter = new NewsAdapter(
					activity.messages, activity);
			activity.listView.setAdapter(newsAdapter);
			// Example: with a total of 20 and a list count of 22, 20 <= 20 holds, so the footer
			// becomes STATE_SUCCESS; otherwise it stays STATE_NORMAL.
			if (((ArrayList<News>) result).get(0).getTotal() <= activity.listView
					.getCount() - 2)
				footerState = XListViewFooter.STATE_SUCCESS;
			// A new adapter resets the list to the top, so the position saved by the activity is
			// restored here.
			activity.listView.setSelectionFromTop(activity.scrollPosition, 0);
			newsAdapter.notifyDataSetChanged();
		}
		// This runs on error too, where the footer stays STATE_NORMAL and the list is left
		// unchanged.
		activity.listView.stopLoadMore(footerState);
		activity.dismissProgress();
	}

	final MessageListActivity activity;

}
