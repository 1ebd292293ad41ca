/*
 * Shows top-level categories and, when a category button is tapped, requests that category's
 * subcategories. loadData sends the first request, taking its address from a string resource, and
 * hands the parsed result to TabOneCategoryCallback. A click on a button in categoryBox highlights
 * that button and sends a second request, which TabOneSubcategoryCallback handles. The title-bar
 * refresh button and list item clicks go to their own listener classes.
 */
package com.velmenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.velmenex.package293.R;
import com.velmenex.parser.CategoryListParser;
import com.velmenex.vo.Category;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;

public class TabOneActivity extends BaseActivity {

	private int page = 0;

	ArrayList categories;
	ListView listView;

	LinearLayout categoryBox;

	@Override
	protected final void initViews() {
		Button refreshButton = (Button) findViewById(R.id.top_button_two);
		refreshButton.setVisibility(View.VISIBLE);
		refreshButton.setBackgroundResource(R.drawable.refresh);
		refreshButton.setOnClickListener(new TabOneRefreshClickListener(this));
		listView = (ListView) findViewById(R.id.TabOne_LV);
		categoryBox = (LinearLayout) findViewById(R.id.category_box);
	}

	/**
	 * Every child of categoryBox is reset to the down background before the clicked view gets the
	 * up one, so only one button is highlighted at a time. The clicked view's tag must hold a
	 * Category, because the cast and the getCategoryid call depend on it. Its id becomes typeId,
	 * and the server is asked for 8 items.
	 */
	@Override
	protected final void onUnknownClick(View v) {
		int count = categoryBox.getChildCount();
		for (int i = 0; i < count; i++) {
			categoryBox.getChildAt(i).setBackgroundResource(
					R.drawable.button_down_bg);
		}
		v.setBackgroundResource(R.drawable.button_up_bg);
		Category cat = (Category) v.getTag();
		RequestVo vo = new RequestVo();
		vo.context = TabOneActivity.this;
		vo.url = "Category.asmx/GetDataByCategoryId?action=category&pageSize=8&typeId="
				+ cat.getCategoryid();
		vo.jsonParser = new CategoryListParser();
		super.sendRequest(vo, new TabOneSubcategoryCallback(TabOneActivity.this));

	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.tabone_activity);
	}

	@Override
	protected final void loadData() {
		RequestVo vo = new RequestVo();
		vo.context = TabOneActivity.this;
		// Unlike the other tabs, the address comes from a string resource id rather than vo.url,
		// and the request goes through sendRequestKeepingProgress.
		vo.requestUrl = R.string.tabone;
		vo.jsonParser = new CategoryListParser();
		super.sendRequestKeepingProgress(vo, new TabOneCategoryCallback(
				TabOneActivity.this));
	}

	@Override
	protected final void bindListeners() {
		listView.setOnItemClickListener(new TabOneItemClickListener(this));
	}

	@Override
	protected void onResume() {
		com.velmenex.util.Constants.selectedTab = 1;
		super.onResume();
	}

}
