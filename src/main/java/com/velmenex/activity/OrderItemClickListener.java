/*
 * Opens OrderContentActivity for the tapped row of the order list. The chosen order is passed as
 * the "order" extra.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * ListView条目点击监听类
 * 
 *
 */
final class OrderItemClickListener implements AdapterView.OnItemClickListener {

	OrderItemClickListener(OrderListActivity orderListActivity) {
		activity = orderListActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, OrderContentActivity.class);
		// Rows are offset by one, so tapping position 1 opens orders.get(0). The element must be
		// Serializable or this cast throws.
		intent.putExtra("order", (Serializable)activity.orders.get(position - 1));
		activity.startActivity(intent);
	}

	final OrderListActivity activity;

}
