/*
 * Drives paging of the recruitment list. A refresh reloads the data and resets pageIndex to 1.
 * Load-more moves to the next page and saves the first visible row so RecruitMoreResultCallback
 * can scroll back to it.
 */
package com.velmenex.activity;

/**
 * 加载和刷新监听类
 * 
 *
 */
final class RecruitRefreshListener implements ListRefreshListener {

	RecruitRefreshListener(RecruitActivity recruitActivity) {
		activity = recruitActivity;
	}

	@Override
	public void onRefresh() {
		activity.loadData();
		activity.dismissProgress();
		activity.pageIndex = 1;
	}

	@Override
	public void onLoadMore() {
		// pageIndex is increased before the request, and RecruitMoreResultCallback lowers it again
		// if the request fails.
		activity.pageIndex++;
		activity.loadNextPage();
		activity.scrollPosition = activity.recruitList.getFirstVisiblePosition();
	}

	final RecruitActivity activity;

}
