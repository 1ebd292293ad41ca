/*
 * Declares the base activity hooks with empty bodies, so it sets no layout, builds no views and
 * loads no data.
 */
package com.velmenex.activity;

import android.view.View;

public class SupplyListActivity extends BaseActivity {

	@Override
	protected final void setLayout() {
		
	}

	@Override
	protected final void initViews() {
		
	}

	@Override
	protected final void loadData() {
		
	}

	@Override
	protected final void bindListeners() {
		
	}

	@Override
	protected final void onUnknownClick(View v) {
		
	}

}
