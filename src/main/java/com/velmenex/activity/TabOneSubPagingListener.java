/*
 * Refresh and load-more handler for the subcategory list. Load-more also saves the first visible
 * row, which TabOneSubMoreCallback restores.
 */
package com.velmenex.activity;

final class TabOneSubPagingListener implements ListRefreshListener {
	final TabOne_sub_Activity activity;

	TabOneSubPagingListener(TabOne_sub_Activity activity) {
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
