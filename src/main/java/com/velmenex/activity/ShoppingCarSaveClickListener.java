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
		// Each child view is matched to the cartItems entry it shows when quantities are saved.
		int childCount = activity.cartList.getChildCount(); // 购物车商品个数

		// 循环购物车View,保存按钮
		for (int i = 0; i < childCount; i++) {
			View view = activity.cartList.getChildAt(i); // 获取每个商品的View
			Button delete = (Button) view
					.findViewById(R.id.shoppingCar_BT_delete);
			delete.setVisibility(View.GONE);

			// A blank or non-numeric quantity keeps the product's old one, shown again.
			EditText numberET = (EditText) view
					.findViewById(R.id.shoppingCar_num_ET);
			Product product = (Product) activity.cartItems.get(activity.cartList.getPositionForView(view));
			try {
				product.setNum(Integer.parseInt(numberET.getText().toString()));
			} catch (NumberFormatException e) {
				numberET.setText(product.getNum() + "");
			}
			numberET.setEnabled(false);
		}
		activity.editButton.setVisibility(View.VISIBLE);
		activity.completeButton.setVisibility(View.GONE);
		// The total is recalculated only after every quantity has been written back.
		activity.totalPrice = activity.updateTotalPrice();
	}
}
