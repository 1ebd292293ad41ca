/*
 * Button handler that closes the OrderListActivity it was built with.
 */
package com.velmenex.activity;

import android.view.View;

/**
 * 按钮点击事件监听类
 * 
 *
 */
final class OrderListFinishListener implements View.OnClickListener {

	OrderListFinishListener(OrderListActivity orderListActivity) {
		activity =  orderListActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

	final OrderListActivity activity;

}
