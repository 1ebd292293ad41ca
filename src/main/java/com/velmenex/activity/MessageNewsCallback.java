/*
 * Handles the first page of messages for the current category. It always resets activity.page to
 * 1. On error it shows an empty list with the footer in STATE_NO_MORE. On success it replaces the
 * list, picks the footer state from the reported total, and sets the title from the first
 * message's type.
 */
package com.velmenex.activity;

import com.velmenex.adapter.NewsAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.News;

import java.util.ArrayList;

/**
 * 加载消息内容的回调方法
 * 
 *
 */
final class MessageNewsCallback implements ResultCallback {

	MessageNewsCallback(MessageListActivity messageListActivity) { 
		activity = messageListActivity;
		}

	public final void handleResult(Object result) {
		int footerState;
		activity.page = 1;
		if (result instanceof Error) {
			((Error)result).Toast(activity);
			// An existing list is cleared in place, and a new empty list is made only when none
			// exists yet, so the adapter below always gets a non-null list.
			if (activity.messages != null)
				activity.messages.clear();
			else
				activity.messages = new ArrayList<News>();
			NewsAdapter newsAdapter = new NewsAdapter(
					activity.messages, activity);
			activity.listView.setAdapter(newsAdapter);
			footerState = XListViewFooter.STATE_NO_MORE;
			newsAdapter.notifyDataSetChanged();
		} else {
			// Example: a total of 12 gives STATE_SUCCESS, and a total of 16 gives STATE_NORMAL,
			// which leaves loading more possible.
			if(((ArrayList<News>) result).get(0).getTotal() <= 15)
				footerState = XListViewFooter.STATE_SUCCESS;
			else
				footerState = XListViewFooter.STATE_NORMAL;
			activity.messages = (ArrayList<News>) result;
			NewsAdapter newsAdapter = new NewsAdapter(
					activity.messages, activity);
			activity.listView.setAdapter(newsAdapter);
			newsAdapter.notifyDataSetChanged();
			activity.topContentView.setText(activity.messages.get(0)
					.getType());
		}
		// Both branches end here, so the footer and the progress dialog are always updated.
		activity.listView.stopLoadMore(footerState);
		activity.dismissProgress();
	}

	final MessageListActivity activity;
}
