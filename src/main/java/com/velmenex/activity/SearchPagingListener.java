/*
 * Pull-to-refresh handler for the search list: a refresh reloads the data, and a load-more asks
 * the activity for the next page.
 */
package com.velmenex.activity;

final class SearchPagingListener implements ListRefreshListener {
	final Search_Activity activity;

	SearchPagingListener(Search_Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.loadData();
	}

	@Override
	public final void onLoadMore() {
		activity.loadNextPage();
	}
}
