/*
 * Drives BusinessActivity paging: refresh resets pageNumber to 1 and reloads, while load-more
 * advances pageNumber, requests the next page and records the first visible row for
 * BusinessNextPageCallback.
 */
package com.velmenex.activity;

final class BusinessPageListener implements ListRefreshListener {

	final BusinessActivity activity;

	BusinessPageListener(BusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {

		activity.pageNumber = 1;
		activity.loadData();
	}

	@Override
	public void onLoadMore() {

		activity.pageNumber++;
		activity.loadNextPage();
		activity.scrollPosition = activity.listView.getFirstVisiblePosition();
	}

}
