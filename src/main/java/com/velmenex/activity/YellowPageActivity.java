/*
 * Company list screen built on XListView. loadData requests page 1 of the CorpInfo query with a
 * page size of 15, and YellowPageListCallback handles the reply. loadNextPage sends the same query
 * for the following page, and YellowPageMoreCallback handles that reply. Both use
 * CompanyListParser. The refresh listener bound to the list is what triggers reloads and further
 * pages.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.velmenex.package293.R;
import com.velmenex.parser.CompanyListParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.Category;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;

/**
 * Company list screen. loadData fetches the first page, and loadNextPage fetches each later page.
 */
public class YellowPageActivity extends BaseActivity {
   
	int scrollPosition;
	XListView listView;
	ArrayList dataList;
	/**
	 * Last page requested; loadNextPage increments it before building the URL, so its first call
	 * asks for page 2.
	 */
	int page = 1;
	Integer totalCount;
	private Category category;
	private Button topButton;

	@Override
	protected final void initViews() {
		setTitleBar("黄页");
		topButton = (Button) findViewById(R.id.top_button_two);
		listView = (XListView) findViewById(R.id.TabOne_sub_LV);
		// Turns on the tappable load-more footer; the footer only appears once an adapter is set
		// on the list.
		listView.setPullLoadEnable();
	}

	@Override
	protected final void onUnknownClick(View view) {
	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.tabone_sub_activity);
		Intent intent = getIntent();
		category = (Category) intent.getSerializableExtra("category");

	}

	@Override
	protected final void loadData() {
		RequestVo requestVo = new RequestVo();
		requestVo.context = YellowPageActivity.this;
		requestVo.url = (new StringBuilder("CorpInfo.asmx/QueryCorp?userid="))
				.append(PayConfig.companyId).append("&action=corp").append(
						"&pageSize=").append(15).append("&page=").append(1)
				.toString();
		requestVo.jsonParser = new CompanyListParser();
		sendRequest(requestVo, new YellowPageListCallback(this));
	}

	@Override
	protected final void bindListeners() {
		// The refresh listener, the top button's listener and the item listener all receive this
		// activity, which gives them access to the list and paging methods.
		listView.setXListViewListener(new YellowPageRefreshListener(this));
		topButton.setOnClickListener(new YellowPageNoOpClickListener(this));
		listView.setOnItemClickListener(new YellowPageItemClickListener(this));
	}

	protected final void loadNextPage() {
		RequestVo requestVo = new RequestVo();
		requestVo.context = YellowPageActivity.this;
		requestVo.url = (new StringBuilder("CorpInfo.asmx/QueryCorp?userid="))
				.append(PayConfig.companyId).append("&action=corp").append(
						"&pageSize=").append(15).append("&page=").append(++page)
				.toString();
		requestVo.jsonParser = new CompanyListParser();
		sendRequest(requestVo, new YellowPageMoreCallback(this));
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
    	disableTabBar();
		super.onCreate(savedInstanceState);
	}
}
