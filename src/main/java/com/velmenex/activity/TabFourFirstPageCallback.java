/*
 * Result handler for the first page on TabFourActivity: a list becomes items and gets a new
 * ProductAdapter, and loading and progress are stopped for every result.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ProductAdapter;
import com.velmenex.vo.Error;

import java.util.ArrayList;

/**
 * An Error is shown as a toast. Progress is dismissed for every result.
 */
final class TabFourFirstPageCallback implements ResultCallback
{
    final TabFourActivity activity;

	TabFourFirstPageCallback(TabFourActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleResult(Object result) {
		if (result instanceof Error) {
			((Error) result).Toast(activity);
		} else {
			// The list itself is kept, not a copy, so TabFourNextPageCallback later appends into
			// it.
			activity.items = (ArrayList) result;
			activity.listView.setAdapter(new ProductAdapter(activity.items, activity));
		}
		activity.stopLoading();
		activity.dismissProgress();
	}

}
