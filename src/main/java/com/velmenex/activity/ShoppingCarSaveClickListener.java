package com.velmenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velmenex.package293.R;
import com.velmenex.vo.Product;

final class ShoppingCarSaveClickListener implements View.OnClickListener {
	final ShoppingCarActivity activity;
	
	ShoppingCarSaveClickListener(ShoppingCarActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Child view i is matched to cartItems entry i when quantities are written back.
		int childCount = activity.cartList.getChildCount(); // 购物车商品个数

		// 循环购物车View,保存按钮
		for (int i = 0; i < childCount; i++) {
			View view = activity.cartList.getChildAt(i); // 获取每个商品的View
			Button delete = (Button) view
					.findViewById(R.id.shoppingCar_BT_delete);
			delete.setVisibility(View.GONE);

			// A blank or non-numeric quantity makes parseInt throw NumberFormatException and stops
			// the loop.
			EditText numberET = (EditText) view
					.findViewById(R.id.shoppingCar_num_ET);
			((Product) activity.cartItems.get(i)).setNum(
					Integer.parseInt(numberET.getText()
							.toString()));
			numberET.setEnabled(false);
		}
		activity.editButton.setVisibility(View.VISIBLE);
		activity.completeButton.setVisibility(View.GONE);
		// The total is recalculated only after every quantity has been written back.
		activity.totalPrice = activity.showProgress();
	}
}
