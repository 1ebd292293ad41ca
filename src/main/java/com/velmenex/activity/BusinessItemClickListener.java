/*
 * Opens Busuness_contentActivity for the tapped row, passing the matching Business from the
 * activity's businessList as a serializable extra.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

final class BusinessItemClickListener implements AdapterView.OnItemClickListener {

	final BusinessActivity activity;

	BusinessItemClickListener(BusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Intent intent =new Intent(activity, Busuness_contentActivity.class);
		// The click position is shifted down by one, so position 1 opens businessList element 0.
		intent.putExtra("business", (Serializable) activity.businessList.get(position-1));
		activity.startActivity(intent);
	}

}
