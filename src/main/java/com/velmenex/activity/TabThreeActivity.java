/*
 * Lists products with sellState=2, 15 per page, under a search button and a pull-to-refresh list.
 * loadData resets page and fetches page 1 for TabThreeLoadCallback, and loadNextPage fetches later
 * pages for TabThreeListCallback. stopLoading ends the list's refresh state and stamps the current
 * time. onResume records 3 as the selected tab.
 */
package com.velmenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.parser.ProductParser;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;
import java.util.Date;

public class TabThreeActivity extends BaseActivity {

	ArrayList items;
	int scrollPosition;
	private int page = 1;

	private Button searchButton;
	XListView listView;

	// 结束列表刷新并更新刷新时间
	void stopLoading() {
		listView.stopRefresh();
		listView.setRefreshTime(new Date().toLocaleString());
	}

	@Override
	protected final void initViews() {
		searchButton = (Button) findViewById(R.id.searbutton);
		searchButton.setOnClickListener(new TabThreeSearchClickListener(this));
		TextView headText = (TextView) findViewById(R.id.top_content);
		headText.setText("网购中心");
		listView = (XListView) findViewById(R.id.TabOne_sub_LV);

		listView.setPullLoadEnable();
	}

	@Override
	protected final void onUnknownClick(View v) {

	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.tab_activity);

	}

	@Override
	protected final void loadData() {
		// Resetting page here keeps refresh and paging in step: after a refresh, the next
		// loadNextPage asks for page 2.
		page = 1;
		RequestVo vo = new RequestVo();
		vo.context = TabThreeActivity.this;
		vo.url = "Product.asmx/QueryProduct?action=&productName=&pageSize=15&page=1&sellState=2";
		vo.jsonParser = new ProductParser();
		super.sendRequest(vo, new TabThreeLoadCallback(TabThreeActivity.this));
	}

	@Override
	protected final void bindListeners() {
		listView.setXListViewListener(new TabThreePagingListener(this));
		listView.setOnItemClickListener(new TabThreeItemClickListener(this));
	}

	// 加载下一页数据
	protected final void loadNextPage() {
		RequestVo vo = new RequestVo();
		vo.context = TabThreeActivity.this;
		// page is incremented before the request is sent, so after a failed request the next call
		// asks for the page after the failed one.
		vo.url = "Product.asmx/QueryProduct?action=&productName=&pageSize=15&page="
				+ (++page) + "&sellState=2";
		vo.jsonParser = new ProductParser();
		super.sendRequest(vo, new TabThreeListCallback(TabThreeActivity.this));
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	protected void onResume() {
		com.velmenex.util.Constants.selectedTab = 3;
		super.onResume();

	}

}
