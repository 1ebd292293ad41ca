package com.velmenex.activity;

final class ExhibitionPullListener implements ListRefreshListener {
	
	final ExhibitionActivity activity;
	
	ExhibitionPullListener(ExhibitionActivity activity) {
		this.activity = activity;
	}
	
	public final void onLoad() {
		activity.dismissProgress();
		activity.page = 1;
		activity.loadData();
	}
	
	public final void onSaveScroll() {
		activity.page++;
		activity.showProgress();
		// 记录第一个可见项的位置
		activity.totalCount = activity.listView.getFirstVisiblePosition();
	}
}
