package com.velmenex.activity;

/**
 * 刷新监听类
 * 
 *
 */
final class OrderListRefreshListener implements ListRefreshListener {

	OrderListRefreshListener(OrderListActivity orderListActivity) {
		activity = orderListActivity;
	}

	@Override
	public void onLoad() {
		activity.loadData();
	}

	@Override
	public void onSaveScroll() {
		activity.loadData();
	}

	final OrderListActivity activity;

}
