package com.velmenex.activity;

final class TabOneSubPagingListener implements ListRefreshListener {
	final TabOne_sub_Activity activity;

	TabOneSubPagingListener(TabOne_sub_Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoad() {
		activity.loadData();
	}

	@Override
	public final void onSaveScroll() {
		activity.showProgress();
		// The saved row is where TabOneSubMoreCallback scrolls back after the next page is added.
		activity.totalPages = activity.listView.getFirstVisiblePosition();
	}
}
