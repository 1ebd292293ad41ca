package com.velmenex.activity;

import android.view.View;

/**
 * Removes the cart item at the index captured when edit mode began, then refreshes the list and
 * recalculates the total.
 */
final class ShoppingCarDeleteClickListener implements View.OnClickListener {

	
	final ShoppingCarEditClickListener outer;
	final int position;
	
	ShoppingCarDeleteClickListener(ShoppingCarEditClickListener editClickListener,int i) {
		super();
		this.outer = editClickListener;
		this.position = i;
	}

	@Override
	public void onClick(View view) {


		// 删除商品
		outer.activity.cartItems.remove(position);

		outer.activity.cartAdapter.notifyDataSetChanged();

		outer.activity.totalPrice = outer.activity.showProgress();

		// 计算商品总价格
	}

}
