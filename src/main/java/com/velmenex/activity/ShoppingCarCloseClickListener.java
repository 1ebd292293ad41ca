/*
 * Close button of the shopping cart screen; a click finishes the cart activity without any other
 * checks.
 */
package com.velmenex.activity;

import android.view.View;

final class ShoppingCarCloseClickListener implements View.OnClickListener {

	final ShoppingCarActivity activity;

	ShoppingCarCloseClickListener(ShoppingCarActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
