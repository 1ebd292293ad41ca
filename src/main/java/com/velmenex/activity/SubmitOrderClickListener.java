/*
 * Validates the delivery form of CreateOrderActivity, then opens AffirmOrder with the payment
 * label and the total price.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velmenex.package293.R;

final class SubmitOrderClickListener implements View.OnClickListener {
	
	final CreateOrderActivity activity;
	
	SubmitOrderClickListener(CreateOrderActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		String name = activity.nameEdit.getText().toString();
		String address = activity.addressEdit.getText().toString();
		String phone = activity.phoneEdit.getText().toString();
		String postcode = activity.postcodeEdit.getText().toString();
		// Any field that is empty or only spaces stops the flow with a toast, and nothing is
		// opened.
		if(name==null||name.trim().equals("")||address==null||address.trim().equals("")||phone==null||phone.trim().equals("")||postcode==null||postcode.trim().equals("")){
			Toast.makeText(activity, "收货信息不可为空",Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity,AffirmOrder.class);
		int radioButtonId = activity.group.getCheckedRadioButtonId();
		// The checked radio button picks the label that ConfirmOrderClickListener compares
		// buyStyle with. If neither button is checked, no buyStyle extra is added.
		if(radioButtonId == R.id.online_buy){//在线支付按钮被选中
			intent.putExtra("buyStyle", "在线支付宝支付");
		}else if(radioButtonId == R.id.offline_buy){//货到付款按钮被选中
			intent.putExtra("buyStyle", "货到付款");
		}
		intent.putExtra("totalPrice", activity.totalPrice);
		activity.startActivity(intent);
	}
}
