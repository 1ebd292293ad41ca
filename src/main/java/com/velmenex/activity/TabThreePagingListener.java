package com.velmenex.activity;

final class TabThreePagingListener implements ListRefreshListener {
	final TabThreeActivity activity;

	TabThreePagingListener(TabThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoad() {
		activity.loadData();
	}

	@Override
	public final void onSaveScroll() {
		activity.showProgress();
		// Saves the first visible row in totalPages while the next page loads.
		activity.totalPages = activity.listView.getFirstVisiblePosition();
	}
}
