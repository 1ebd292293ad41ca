/*
 * Maps pull gestures on the message list. A refresh reloads the messages. A load-more advances
 * page before requesting it and remembers the first visible row for LiuyanMoreCallback.
 */
package com.velmenex.activity;

final class LiuyanPullListener implements ListRefreshListener {
	
	final LiuyanActivity activity;
	
	LiuyanPullListener(LiuyanActivity activity) {
		this.activity = activity;
	}
	
	public final void onRefresh() {
		activity.loadMessages();
		activity.dismissProgress();
	}
	
	public final void onLoadMore() {
		activity.page++;//页数增加
		activity.loadNextPage();
		activity.scrollPosition = activity.listView.getFirstVisiblePosition();//第一个可见项的位置
	}
}
