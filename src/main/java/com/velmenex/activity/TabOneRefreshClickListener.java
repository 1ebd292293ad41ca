/*
 * Click handler that builds a category-list request and passes it, with a new
 * TabOneCategoryCallback, to activity.sendRequestKeepingProgress.
 */
package com.velmenex.activity;

import android.view.View;

import com.velmenex.package293.R;
import com.velmenex.parser.CategoryListParser;
import com.velmenex.vo.RequestVo;

final class TabOneRefreshClickListener implements View.OnClickListener {
	final TabOneActivity activity;

	TabOneRefreshClickListener(TabOneActivity tabOneActivity) {
		activity = tabOneActivity;
	}

	@Override
	public final void onClick(View view) {
		// Reloads the category list from R.string.tabone, and TabOneCategoryCallback rebuilds the
		// category buttons from the answer.
		RequestVo requestVo = new RequestVo();
		requestVo.context = activity;
		// A string resource id; HttpUtil.execute uses it when url is null and appends it to
		// app_host.
		requestVo.requestUrl = R.string.tabone;

		// Turns the reply into a Category list or an Error.
		requestVo.jsonParser = new CategoryListParser();
		activity.sendRequestKeepingProgress(requestVo, new TabOneCategoryCallback(activity));

	}

}
