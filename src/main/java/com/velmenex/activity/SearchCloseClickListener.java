/*
 * Close button of the search screen; a click finishes the search activity.
 */
package com.velmenex.activity;

import android.view.View;

final class SearchCloseClickListener implements View.OnClickListener {

	final Search_Activity activity;
	
	SearchCloseClickListener(Search_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish(); 
	}

}
