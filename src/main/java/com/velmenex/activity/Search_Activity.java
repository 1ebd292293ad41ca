/*
 * Searches supply and demand products by keyword in a pull-to-load list. sellState comes from the
 * intent's "state" extra. The query button, paging and item clicks are handled by listener classes
 * that receive this activity. loadNextPage fetches further pages of 15 through ProductParser into
 * a SearchNextPageCallback, and finishLoad ends the list's refresh state and stamps the refresh
 * time.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.parser.ProductParser;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;
import java.util.Date;

//供求搜索页面
public class Search_Activity extends BaseActivity {
	EditText searchInput;
	XListView searchList;

	private ImageButton searchSubmitButton;

	String keyword;
	ArrayList searchResults;
	private Button backButton;
	int pageNumber = 1;

	int sellState;

	@Override
	protected final void setLayout() {
		this.setContentView(R.layout.activity_search);
	}

	@Override
	protected final void initViews() {
		backButton = (Button) this.findViewById(R.id.top_button_one);
		backButton.setBackgroundResource(R.drawable.goback);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new SearchCloseClickListener(this));

		TextView topContent = (TextView) this.findViewById(R.id.top_content);
		topContent.setText("搜　　索");

		searchInput = (EditText) this.findViewById(R.id.search_content);
		searchSubmitButton = (ImageButton) this
				.findViewById(R.id.search_submit);
		searchList = (XListView) this.findViewById(R.id.search_LV);
		searchList.setPullLoadEnable();// 设置是否可以上拉

		Intent i = getIntent();
		// A missing extra falls back to 0, which is then sent unchanged as sellState in every page
		// request.
		sellState = i.getIntExtra("state", 0);

	}

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void bindListeners() {

		searchSubmitButton
				.setOnClickListener(new SearchQueryClickListener(this));
		searchList.setXListViewListener(new SearchPagingListener(this));
		searchList.setOnItemClickListener(new SearchItemClickListener(this));
	}

	@Override
	protected final void onUnknownClick(View v) {

	}

	protected final void loadNextPage() {
		RequestVo requestVo = new RequestVo();
		requestVo.context = this;
		// pageNumber is pre-incremented while the URL is built, so starting from 1 the first call
		// asks for page 2. The counter has already advanced if the request then fails. The keyword
		// is URL-encoded with RegisterActivity.encodeParam.
		requestVo.url = "Product.asmx/QueryProduct?action=&productName="
				+ RegisterActivity.encodeParam(keyword) + "&pageSize=15"
				+ "&page=" + ++pageNumber + "&sellState=" + sellState;
		requestVo.jsonParser = new ProductParser();
		super.sendRequest(requestVo, new SearchNextPageCallback(this));
	}

	// 结束列表的加载状态并刷新时间
	void finishLoad() {
		searchList.stopRefresh();
		// The refresh time is shown in the device locale's date format.
		searchList.setRefreshTime(new Date().toLocaleString());
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 底部导航条置灰
		super.disableTabBar();
		super.onCreate(savedInstanceState);
	}
}
