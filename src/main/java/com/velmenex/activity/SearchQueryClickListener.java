/*
 * Starts a new product search from the search box text, with all whitespace removed. The request
 * is sent through the activity, and SearchResultCallback shows the results.
 */
package com.velmenex.activity;

import android.view.View;

import com.velmenex.parser.ProductParser;
import com.velmenex.vo.RequestVo;

final class SearchQueryClickListener implements View.OnClickListener {

	final Search_Activity activity;

	SearchQueryClickListener(Search_Activity activity) {
		super();
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		activity.keyword = activity.searchInput.getText()
				.toString();

		// Inner spaces are removed as well, so "red shoe" is sent as "redshoe".
		activity.keyword = activity.keyword.replaceAll("\\s", "");

		RequestVo requestVo = new RequestVo();
		requestVo.context = activity;
		// Always asks for page 1 with 15 items, with the activity's sellState.
		requestVo.url = "Product.asmx/QueryProduct?action=&productName="
				+ RegisterActivity.encodeParam(activity.keyword) + "&pageSize=15&page=1&sellState="
				+ activity.sellState;

		requestVo.jsonParser = new ProductParser();

		// pageNumber is reset to match page=1 in the url, because a new keyword starts a new
		// result set.
		activity.pageNumber = 1;
		activity.sendRequest(requestVo,
				new SearchResultCallback(activity));
	}

}
