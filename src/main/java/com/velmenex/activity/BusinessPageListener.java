package com.velmenex.activity;

final class BusinessPageListener implements ListRefreshListener {

	final BusinessActivity activity;

	BusinessPageListener(BusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoad() {

		activity.pageNumber = 1;
		activity.loadData();
	}

	@Override
	public void onSaveScroll() {

		// pageNumber advances before loadNextPage is called.
		activity.pageNumber++;
		activity.loadNextPage();
		// The first visible row is kept so BusinessNextPageCallback can restore the scroll with
		// setSelectionFromTop.
		activity.loadState = activity.listView.getFirstVisiblePosition();
	}

}
