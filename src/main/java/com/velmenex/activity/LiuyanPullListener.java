package com.velmenex.activity;

final class LiuyanPullListener implements ListRefreshListener {
	
	final LiuyanActivity activity;
	
	LiuyanPullListener(LiuyanActivity activity) {
		this.activity = activity;
	}
	
	public final void onLoad() {
		activity.loadMessages();
		activity.dismissProgress();
	}
	
	public final void onSaveScroll() {
		activity.page++;//页数增加
		activity.showProgress();//显示进度条
		activity.pageCount = activity.listView.getFirstVisiblePosition();//第一个可见项的位置
	}
}
