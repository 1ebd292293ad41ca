package com.velmenex.activity;

import android.view.View;

/**
 * Removes the cart item of the row whose delete button was clicked, then refreshes the list and
 * recalculates the total.
 */
final class ShoppingCarDeleteClickListener implements View.OnClickListener {

	
	final ShoppingCarEditClickListener editListener;
	
	ShoppingCarDeleteClickListener(ShoppingCarEditClickListener editClickListener) {
		super();
		this.editListener = editClickListener;
	}

	@Override
	public void onClick(View view) {


		// 删除商品
		editListener.activity.cartItems.remove(editListener.activity.cartList.getPositionForView(view));

		editListener.activity.cartAdapter.notifyDataSetChanged();

		editListener.activity.totalPrice = editListener.activity.updateTotalPrice();

		// 计算商品总价格
	}

}
