/*
 * Lists products for either a category or a company passed in the starting intent, 15 per page,
 * with pull-to-load-more. setLayout reads the extras, loadData resets page to 1 and asks for the
 * first page, and loadNextPage asks for the pages after it. Replies go to TabOneSubRefreshCallback
 * or TabOneSubMoreCallback respectively. The tab bar is disabled before the base onCreate runs.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velmenex.pay.PayConfig;
import com.velmenex.package293.R;
import com.velmenex.parser.ProductParser;
import com.velmenex.vo.Category;
import com.velmenex.vo.Company;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;

public class TabOne_sub_Activity extends BaseActivity {

	XListView listView;
	ArrayList items;
	private Category category;
	private Company company;
	int scrollPosition;
	int totalCount;
	int page = 1;

	@Override
	protected final void initViews() {
		setTitleBar("产品列表");
		listView = (XListView) findViewById(R.id.TabOne_sub_LV);
		listView.setPullLoadEnable();
	}

	@Override
	protected final void onUnknownClick(View v) {

	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.tabone_sub_activity);
		Intent intent = getIntent();
		// loadData and loadNextPage both read these extras, so they must be set first. Either one
		// may be absent.
		category = (Category) intent.getSerializableExtra("category");
		company = (Company) intent.getSerializableExtra("company");
	}

	@Override
	protected final void loadData() {
		// Resetting to 1 makes a refresh restart paging; the next loadNextPage then asks for page
		// 2.
		page = 1;
		RequestVo vo = new RequestVo();
		vo.context = TabOne_sub_Activity.this;
		// Category takes precedence: when both extras are present, the query filters by typeId and
		// the company's hyid is left out.
		if (category != null) {
			vo.url = "Product.asmx/QueryProList?userid="
					+ PayConfig.companyId
					+ "&action=product&pageSize=15&page=1&typeId="
					+ category.getCategoryid() + "&sellState="
					+ "&productName=";
		} else if (company != null) {
			vo.url = "Product.asmx/QueryProList?userid="
					+ PayConfig.companyId
					+ "&action=product&pageSize=15&page=1&typeId="
					+ "&sellState=" + "&productName=" + "&hyid="
					+ company.getId();
		}
		vo.jsonParser = new ProductParser();
		super.sendRequest(vo, new TabOneSubRefreshCallback(
				TabOne_sub_Activity.this));
	}

	@Override
	protected final void bindListeners() {
		listView.setXListViewListener(new TabOneSubPagingListener(
				TabOne_sub_Activity.this));
		listView.setOnItemClickListener(new TabOneSubItemClickListener(
				TabOne_sub_Activity.this));
	}

	// 加载下一页数据
	protected final void loadNextPage() {
		RequestVo vo = new RequestVo();
		vo.context = TabOne_sub_Activity.this;
		// Same parameters as loadData, built in a different order: page comes first and the filter
		// part is appended after it. For example, with category 7, the second call after a refresh
		// gives page=3&typeId=7.
		vo.url = "Product.asmx/QueryProList?userid=" + PayConfig.companyId
				+ "&action=product&pageSize=15&page=" + (++page);
		if (category != null) {
			vo.url += "&typeId=" + category.getCategoryid() + "&sellState="
					+ "&productName=";
		} else if (company != null) {
			vo.url += "&typeId=" + "&sellState=" + "&productName=" + "&hyid="
					+ company.getId();
		}
		vo.jsonParser = new ProductParser();
		super.sendRequest(vo, new TabOneSubMoreCallback(
				TabOne_sub_Activity.this));
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		disableTabBar();
		super.onCreate(savedInstanceState);
	}

}
