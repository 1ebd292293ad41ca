package com.velmenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.parser.ProductParser;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;
import java.util.Date;

/**
 * Lists products with sellState=3, 15 per page. loadData always fetches page 1, and loadNextPage
 * fetches each later page.
 */
public class TabFourActivity extends BaseActivity {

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
		searchButton.setOnClickListener(new TabFourSearchClickListener(this));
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
		page = 1;
		RequestVo vo = new RequestVo();
		vo.context = TabFourActivity.this;
		vo.url = "Product.asmx/QueryProduct?action=&productName=&pageSize=15&page=1&sellState=3";
		vo.jsonParser = new ProductParser();
		super.sendRequest(vo, new TabFourFirstPageCallback(TabFourActivity.this));
	}

	@Override
	protected final void bindListeners() {
		listView.setXListViewListener(new TabFourPagingListener(this));
		listView.setOnItemClickListener(new TabFourItemClickListener(this));
	}

	// 加载下一页数据
	protected final void loadNextPage() {
		RequestVo vo = new RequestVo();
		vo.context = TabFourActivity.this;
		// page starts at 1 and is pre-incremented, so the first call asks for page 2, then 3, and
		// so on. loadData resets it to 1, and it advances even when a request fails.
		vo.url = "Product.asmx/QueryProduct?action=&productName=&pageSize=15&page="
				+ (++page) + "&sellState=3";
		vo.jsonParser = new ProductParser();
		super.sendRequest(vo, new TabFourNextPageCallback(TabFourActivity.this));

	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	protected void onResume() {
		// Marks tab 4 as the current tab.
		com.velmenex.util.Constants.selectedTab = 4;
		super.onResume();

	}

}
