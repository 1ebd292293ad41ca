/*
 * Puts the cart list into edit mode. Each row shows its delete button and its quantity box becomes
 * editable. The Edit button is then hidden and the Complete button shown, and
 * ShoppingCarSaveClickListener reverses these changes.
 */
package com.velmenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velmenex.package293.R;

//编辑按钮
final class ShoppingCarEditClickListener implements View.OnClickListener {

	final ShoppingCarActivity activity;
	
	ShoppingCarEditClickListener(ShoppingCarActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// getChildCount counts only the row views laid out when the button is clicked, so only
		// those rows are changed.
		int childCount = activity.cartList.getChildCount(); // 购物车商品个数

		// 循环购物车View,编辑按钮
		for (int i = 0; i < childCount; i++) {
			View view = activity.cartList.getChildAt(i); // 获取每个商品的View
			// Each row layout must contain both the delete button and the quantity box, or the
			// calls on them below fail.
			Button delete = (Button) view.findViewById(R.id.shoppingCar_BT_delete);
			delete.setVisibility(View.VISIBLE);
			// Each delete button removes the cart item of the row it stands in.
			delete.setOnClickListener(new ShoppingCarDeleteClickListener(this));

			EditText numberET = (EditText) view.findViewById(R.id.shoppingCar_num_ET);
			numberET.setEnabled(true);
		}

		// Swapping the buttons last leaves the rows already in edit mode when Complete appears.
		activity.editButton.setVisibility(View.GONE);
		activity.completeButton.setVisibility(View.VISIBLE);
	}

}
