package com.velmenex.activity;

import android.view.View;

/**
 * Removes the cart item of the row whose delete button was clicked, then refreshes the list and
 * recalculates the total.
 */
final class ShoppingCarDeleteClickListener implements View.OnClickListener {

	
	final ShoppingCarEditClickListener outer;
	
	ShoppingCarDeleteClickListener(ShoppingCarEditClickListener editClickListener) {
		super();
		this.outer = editClickListener;
	}

	@Override
	public void onClick(View view) {


		// 删除商品
		outer.activity.cartItems.remove(outer.activity.cartList.getPositionForView(view));

		outer.activity.cartAdapter.notifyDataSetChanged();

		outer.activity.totalPrice = outer.activity.showProgress();

		// 计算商品总价格
	}

}
