/*
 * Result handler for a category request on TabOneActivity. An Error leaves the old list in place.
 * A list becomes activity.categories and is shown through a new CategoryTabAdapter.
 */
package com.velmenex.activity;

import com.velmenex.adapter.CategoryTabAdapter;
import com.velmenex.vo.Category;
import com.velmenex.vo.Error;

import java.util.ArrayList;

/**
 * Replaces the activity's category list and gives the list view a fresh adapter, so item clicks
 * index this same list.
 */
final class TabOneSubcategoryCallback implements ResultCallback {

	final TabOneActivity activity;

	TabOneSubcategoryCallback(TabOneActivity tabOneActivity) {
		activity = tabOneActivity;
	}

	@Override
	public void handleResult(Object result) {
		// An Error is shown as a toast.
		if (result instanceof Error) {
			((Error) result).Toast(activity);
			activity.dismissProgress();
			// Returns early, so categories and the adapter keep their previous values.
			return;
		}
		ArrayList<Category> list = (ArrayList<Category>) result;
		activity.categories = list;
		// The adapter gets the application context, not the activity.
		CategoryTabAdapter adapter = new CategoryTabAdapter(list, activity
				.getApplicationContext());
		activity.listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		activity.dismissProgress();
	}

}
