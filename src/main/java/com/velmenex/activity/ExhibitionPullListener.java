/*
 * Routes the list's pull gestures to ExhibitionActivity. A refresh resets page to 1 and reloads. A
 * load-more advances page, requests it, and records the first visible row for
 * ExhibitionMoreCallback.
 */
package com.velmenex.activity;

final class ExhibitionPullListener implements ListRefreshListener {
	
	final ExhibitionActivity activity;
	
	ExhibitionPullListener(ExhibitionActivity activity) {
		this.activity = activity;
	}
	
	public final void onRefresh() {
		activity.dismissProgress();
		activity.page = 1;
		activity.loadData();
	}
	
	public final void onLoadMore() {
		activity.page++;
		activity.loadNextPage();
		// 记录第一个可见项的位置
		activity.scrollPosition = activity.listView.getFirstVisiblePosition();
	}
}
