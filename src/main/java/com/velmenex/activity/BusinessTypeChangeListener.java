/*
 * Reacts to the type radio group in CreateBusinessActivity by turning the chosen button's text
 * white and the other's black, and by setting categoryView's label and tag.
 */
package com.velmenex.activity;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.velmenex.package293.R;

final class BusinessTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

	final CreateBusinessActivity activity;

	BusinessTypeChangeListener(CreateBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {

		switch (checkedId) {
		case R.id.business_gongy:
			activity.gongyRadio.setTextColor(Color.WHITE);
			activity.qiugRadio.setTextColor(Color.BLACK);
			activity.categoryView.setText("供应信息");
			// The tag, 1 here and 0 for the other button, carries the chosen type as a number
			// apart from the label text; any other id changes nothing.
			activity.categoryView.setTag(1);
			break;
		case R.id.business_qiug:
			activity.gongyRadio.setTextColor(Color.BLACK);
			activity.qiugRadio.setTextColor(Color.WHITE);
			activity.categoryView.setText("求购信息");
			activity.categoryView.setTag(0);
			break;
		default:
			break;
		}
	}
}
