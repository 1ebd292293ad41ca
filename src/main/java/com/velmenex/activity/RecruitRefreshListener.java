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
	public void onLoad() {
		activity.loadData();
		activity.dismissProgress();
		activity.pageIndex = 1;
	}

	@Override
	public void onSaveScroll() {
		activity.pageIndex++;
		activity.showProgress();
		activity.loadedCount = activity.recruitList.getFirstVisiblePosition();
	}

	final RecruitActivity activity;

}
