/*
 * Shows the search reply. An Error becomes a toast. Any other result is taken as the product list,
 * stored in searchResults and bound to the list through a new ProductAdapter.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ProductAdapter;
import com.velmenex.vo.Error;

import java.util.ArrayList;

final class SearchResultCallback implements ResultCallback {
	final Search_Activity activity;

	SearchResultCallback(Search_Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleResult(Object result) {

		if (result instanceof Error) {
			((Error) result).Toast(activity);
		} else {
			activity.searchResults = (ArrayList) result;
			activity.searchList.setAdapter(new ProductAdapter(activity.searchResults, activity));
		}
		// The progress indicator is dismissed on both the error path and the success path.
		activity.dismissProgress();
	}

}
