/*
 * Handles the pay button on the order details screen. Only an order whose state is 1 opens
 * AffirmOrder with the order as the "order" extra, and every other state does nothing.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

/**
 * 支付按钮的监听方法类
 *
 */
final class PayClickListener implements View.OnClickListener {
	PayClickListener(OrderContentActivity orderContentActivity) {
		activity = orderContentActivity;
	}

	public final void onClick(View v) {
		switch (activity.order.getOrderstate()) {
		case 1:
			Intent intent = new Intent(activity, AffirmOrder.class);
			intent.putExtra("order", activity.order);
			activity.startActivity(intent);
			break;
		
		default:
			break;
		}
	}

	final OrderContentActivity activity;
}
