package com.velmenex.activity;

final class MessageListPullListener implements ListRefreshListener {

	final MessageListActivity activity;
	
	MessageListPullListener(MessageListActivity activity) {
		this.activity = activity;
	}
	
	public final void onLoad() {
		activity.loadMoreNews();//加载更多新闻
		activity.hideProgress();//隐藏进度条
	}
	
	public final void onSaveScroll() {
		activity.page++;//页数
		activity.showProgress();
		activity.firstVisiblePosition = activity.listView.getFirstVisiblePosition();//第一个可见项的位置
	}
}
