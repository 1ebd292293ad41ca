/*
 * Result handler for later pages: a list is appended to items, a new adapter shows the whole list,
 * and the view scrolls back to the saved scrollPosition.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ProductAdapter;
import com.velmenex.vo.Error;

import java.util.ArrayList;

/**
 * An Error is shown as a toast. Progress is dismissed for every result, error or not.
 */
final class TabFourNextPageCallback implements ResultCallback
{
    final TabFourActivity activity;

	TabFourNextPageCallback(TabFourActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleResult(Object result) {
		if (result instanceof Error) {
			((Error) result).Toast(activity);
		} else {
			// items must already hold a list, as set by TabFourFirstPageCallback.
			activity.items.addAll((ArrayList) result);
			activity.listView.setAdapter(new ProductAdapter(activity.items, activity));
			activity.listView.setSelectionFromTop(activity.scrollPosition, 0);
		}
		activity.stopLoading();
		activity.dismissProgress();
	}

}
