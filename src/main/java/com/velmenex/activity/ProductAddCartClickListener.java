/*
 * Click handler that sets the shown product's num to 1, appends that same object to the shared
 * cart list, then shows a toast.
 */
package com.velmenex.activity;

import android.view.View;
import android.widget.Toast;

/**
 * 加入购物车按钮的单击监听方法
 * 
 *
 */
final class ProductAddCartClickListener implements View.OnClickListener {

	ProductAddCartClickListener(Product_showActivity product_showActivity) {
		activity = product_showActivity;
	}

	@Override
	public void onClick(View v) {
		activity.product.setNum(1);
		// Each click appends the same instance again, and setNum also changes the copy already in
		// the cart.
		GloableParms.getInstance().getCartItems().add(activity.product);
		Toast.makeText(activity, "已加入购物车", Toast.LENGTH_SHORT).show();
	}

	final Product_showActivity activity;
}
