/*
 * Product category screen. It measures the display, then asks the server for the product classes
 * and passes the parsed result to ProductCategoryCallback, which receives this activity.
 * categoryBox, categories and metrics are kept in fields the callback can reach.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.velmenex.package293.R;
import com.velmenex.parser.CategoryParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;

/**
 * 产品分类
 * 
 */
public class ProductListActivity extends BaseActivity {
	LinearLayout categoryBox;
	ArrayList categories;
	DisplayMetrics metrics;

	@Override
	protected final void setLayout() {
		setContentView(R.layout.activity_productlist);
	}
	
	@Override
	protected final void initViews() {
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The screen height in pixels is printed to standard output.
		System.out.println(metrics.heightPixels);
		setTitleBar("产品分类");
		categoryBox = (LinearLayout) this.findViewById(R.id.categorybox);
	}

	@Override
	protected final void loadData() {
		RequestVo vo = new RequestVo();
		vo.context = this;
		// corpid is fixed at 4, and pageSize=100 fetches up to 100 categories in a single request.
		vo.url = "B_Class.asmx/QueryProClass?userid=" + PayConfig.companyId + "&action=class&corpid=4&pageSize=100";
		vo.jsonParser = new CategoryParser();
		super.sendRequest(vo, new ProductCategoryCallback(this));
	}

	@Override
	protected final void bindListeners() {

	}

	@Override
	public void onBackPressed() {
		finish();
	}
	
	public void onCreate(Bundle savedInstanceState) {
		this.disableTabBar();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void onUnknownClick(View view) {
		
	}
}
