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
		activity.loadOrders();
	}

	@Override
	public void onSaveScroll() {
		activity.loadOrders();
	}

	final OrderListActivity activity;

}
