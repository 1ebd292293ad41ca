/*
 * Maps pull gestures on the message list. A refresh reloads the first page. A load-more increments
 * page, requests it, and records the first visible row.
 */
package com.velmenex.activity;

final class MessageListPullListener implements ListRefreshListener {

	final MessageListActivity activity;
	
	MessageListPullListener(MessageListActivity activity) {
		this.activity = activity;
	}
	
	public final void onRefresh() {
		activity.loadFirstPage();//重新加载第一页
		activity.dismissProgress();//隐藏进度条
	}
	
	public final void onLoadMore() {
		activity.page++;//页数
		activity.loadNextPage();
		activity.scrollPosition = activity.listView.getFirstVisiblePosition();//第一个可见项的位置
	}
}
