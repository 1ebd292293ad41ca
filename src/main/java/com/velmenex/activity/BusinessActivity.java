/*
 * Lists supply-and-demand posts in an XListView, with a publish button and three filter tabs for
 * all, supply and demand. The filter tabs use this activity as their click listener, so
 * BaseActivity.onClick passes them to onUnknownClick. There they set typeId, reset pageNumber and
 * request page 1 again. loadData and loadNextPage build the same Trade query, 15 items per page,
 * with the current typeId and companyId. Separate callbacks handle the first page and later pages.
 */
package com.velmenex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmenex.pay.PayConfig;
import com.velmenex.package293.R;
import com.velmenex.parser.BusinessParser;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;

public class BusinessActivity extends BaseActivity {
	ArrayList businessList;
	XListView listView;
	private LinearLayout tabContainer;
	private TextView allTab;
	private TextView supplyTab;
	private TextView demandTab;
	/**
	 * Filter value sent to the server: 2 means all, 1 means supply, 0 means demand. Both the
	 * filter tabs and the page requests read it.
	 */
	private int typeId = 2;
	
	/**
	 * Page sent by loadNextPage; onUnknownClick resets it to 1 when the filter changes.
	 */
	int pageNumber = 1;
	int scrollPosition;
	
	@Override
	protected final void setLayout() {
		super.setContentView(R.layout.activity_business);
	}

	@Override
	protected final void initViews() {
		super.setTitleBar("供　求");
		Button button=(Button) findViewById(R.id.top_button_two);
		button.setVisibility(View.VISIBLE);
		button.setBackgroundResource(R.drawable.right_but);
		button.setText("发布");
		button.setTextColor(Color.WHITE);
		button.setOnClickListener(new BusinessCreateListener(this));
		
		tabContainer = (LinearLayout) findViewById(R.id.business_box);
		listView = (XListView) findViewById(R.id.business_LV);

		allTab = (TextView) findViewById(R.id.business_all);
		supplyTab = (TextView) findViewById(R.id.business_gongy);
		demandTab = (TextView) findViewById(R.id.business_qiug);

		// "All" starts highlighted to match the initial typeId of 2.
		allTab.setBackgroundResource(R.drawable.new_category_btn_down);

		allTab.setOnClickListener(this);
		supplyTab.setOnClickListener(this);
		demandTab.setOnClickListener(this);
		listView.setPullLoadEnable();
	}

	@Override
	protected final void loadData() {
		RequestVo requestVO = new RequestVo();
		requestVO.context = this;
		requestVO.url = "Trade.asmx/QueryTrade?action=trade&pageSize=15&page=1&title=&typeId="
						+ typeId + "&userid=" + PayConfig.companyId;
		requestVO.jsonParser = new BusinessParser();
		ResultCallback resultCallback = new BusinessFirstPageCallback(this);
		sendRequest(requestVO,resultCallback );
	}

	// 加载下一页供求信息。
	void loadNextPage() {
		// Uses the current pageNumber and typeId as they are, so both must be set before this
		// call.
		RequestVo requestVO = new RequestVo();
		requestVO.context = this;
		requestVO.url = "Trade.asmx/QueryTrade?action=trade&pageSize=15&page=" + pageNumber
				+ "&title=&typeId=" + typeId + "&userid=" + PayConfig.companyId;
		requestVO.jsonParser = new BusinessParser();
		ResultCallback resultCallback = new BusinessNextPageCallback(this);
		sendRequest(requestVO, resultCallback);
	}

	@Override
	protected final void onUnknownClick(View v) {
		// Clears every child of the filter bar and then highlights only the clicked view, so
		// exactly one filter looks selected.
		int childCount = tabContainer.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = tabContainer.getChildAt(i);
			child.setBackgroundResource(android.R.color.transparent);
		}
		v.setBackgroundResource(R.drawable.new_category_btn_down);
		int id = v.getId();
		// 2：全部，1：供应，0：求购
		typeId = 2;
		pageNumber = 1;
		if(id==R.id.business_gongy){
			typeId=1;
		}else if(id==R.id.business_qiug){
			typeId=0;
		}
		RequestVo requestVO = new RequestVo();
		requestVO.context = this;
		requestVO.url = "Trade.asmx/QueryTrade?action=trade&pageSize=15&page=1&title=&typeId=" + typeId+"&userid="+PayConfig.companyId;
		requestVO.jsonParser = new BusinessParser();
		ResultCallback resultCallback = new BusinessFirstPageCallback(this);
		this.sendRequest(requestVO, resultCallback);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tab bar must be disabled before BaseActivity.onCreate, which would otherwise look up
		// the five tab views.
		super.disableTabBar();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void bindListeners() {
		listView.setOnItemClickListener(new BusinessItemClickListener(this));
		listView.setXListViewListener(new BusinessPageListener(this));
	}
}
