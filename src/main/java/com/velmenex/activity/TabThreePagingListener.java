/*
 * Refresh and load-more handler for the third tab's list; load-more also stores the first visible
 * row in scrollPosition.
 */
package com.velmenex.activity;

final class TabThreePagingListener implements ListRefreshListener {
	final TabThreeActivity activity;

	TabThreePagingListener(TabThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.loadData();
	}

	@Override
	public final void onLoadMore() {
		activity.loadNextPage();
		activity.scrollPosition = activity.listView.getFirstVisiblePosition();
	}
}
