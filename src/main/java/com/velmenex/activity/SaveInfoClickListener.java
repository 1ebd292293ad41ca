/*
 * Saves the delivery name, address, phone and postcode typed in CreateOrderActivity to prefs and
 * confirms with a toast.
 */
package com.velmenex.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class SaveInfoClickListener implements View.OnClickListener {
	
	final CreateOrderActivity activity;
	
	SaveInfoClickListener(CreateOrderActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		String name = activity.nameEdit.getText().toString();
		String address = activity.addressEdit.getText().toString();
		String phone = activity.phoneEdit.getText().toString();
		String postcode = activity.postcodeEdit.getText().toString();
		SharedPreferences.Editor editor = activity.prefs.edit();
		// ConfirmOrderClickListener reads these same key names from AffirmOrder's userPrefs.
		// Values are stored as typed, including empty ones.
		editor.putString("taskName", name).putString("taskAddress", address).putString("taskPhone", phone).putString("postcode", postcode).commit();
		Toast.makeText(activity, "信息保存成功", Toast.LENGTH_SHORT).show();
	}
}
