/*
 * Handles the order list reply. On error it shows the Error toast. Otherwise it stores the list as
 * activity.orders and sets a new OrderAdapter on the list view. Both branches end with
 * activity.finishRefresh.
 */
package com.velmenex.activity;

import com.velmenex.adapter.OrderAdapter;
import com.velmenex.vo.Error;

import java.util.ArrayList;

/**
 * 我的订单列表结果回调类
 * 
 *
 */
final class OrderListResultCallback implements ResultCallback {

	OrderListResultCallback(OrderListActivity orderListActivity) {
		activity = orderListActivity;
	}

	@Override
	public void handleResult(Object result) {
		if (result instanceof Error) {
			((Error)result).Toast(activity);
			activity.finishRefresh();
		} else {
			ArrayList list = (ArrayList) result;
			activity.orders = list;
			adapter = new OrderAdapter(list, activity);
			activity.listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			activity.finishRefresh();
		}
	}

	final OrderListActivity activity;

	/**
	 * Replaced with a new adapter on every successful result.
	 */
	private OrderAdapter adapter;

}
