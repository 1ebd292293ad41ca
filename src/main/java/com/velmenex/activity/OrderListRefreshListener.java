/*
 * Pull-to-refresh and load-more both call activity.loadData, so this list does not page on its
 * own.
 */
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
	public void onRefresh() {
		activity.loadData();
	}

	@Override
	public void onLoadMore() {
		activity.loadData();
	}

	final OrderListActivity activity;

}
