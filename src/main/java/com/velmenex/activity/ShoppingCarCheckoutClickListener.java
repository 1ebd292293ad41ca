/*
 * Checkout button. A signed-in user with a non-empty cart goes on to order creation, taking the
 * cart total along. A user who is not signed in is sent to the login screen.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

// 结账
final class ShoppingCarCheckoutClickListener implements View.OnClickListener {

	final ShoppingCarActivity activity;

	ShoppingCarCheckoutClickListener(ShoppingCarActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		if (GloableParms.loggedIn) {

			// Emptiness is read from the global cart, not from the activity's list. An empty cart
			// shows a toast and opens no screen.
			if (GloableParms.getInstance().getCartItems().size() == 0) { 
																				
				Toast.makeText(activity, "您的购物车内没有商品", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			intent = new Intent(activity, CreateOrderActivity.class);
			// Passes the activity's current totalPrice; the save and delete listeners update it
			// after each change.
			intent.putExtra("totalPrice", activity.totalPrice);
		} else {
			Toast.makeText(activity, "您还没登录,请先登录!", Toast.LENGTH_SHORT).show();
			intent = new Intent(activity, LoginActivity.class);
		}
		activity.startActivity(intent);
	}

}
