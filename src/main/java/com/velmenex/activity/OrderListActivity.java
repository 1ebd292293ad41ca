/*
 * Lists the logged-in user's orders. loadData requests them once and OrderListResultCallback
 * receives the parsed result. The list's refresh listener and item listener are separate classes
 * that receive this activity. finishRefresh is the step for ending the list's refresh and stamping
 * the refresh time.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.parser.OrderParser;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;
import java.util.Date;

/**
 * 我的订单列表
 * 
 * 
 */
public class OrderListActivity extends BaseActivity {
	XListView listView;
	ArrayList orders;

	/**
	 * 结束刷新并记录刷新时间
	 */
	void finishRefresh() {
		listView.stopRefresh();
		// The time label uses the device locale's date format.
		listView.setRefreshTime(new Date().toLocaleString());
	}
	
	@Override
	protected final void setLayout() {
		setContentView(R.layout.activity_corderlist);
	}
	
	@Override
	protected final void initViews() {
		Button titleButton = (Button) this.findViewById(R.id.top_button_one);
		titleButton.setVisibility(View.VISIBLE);
		titleButton.setBackgroundResource(R.drawable.goback);
		titleButton.setOnClickListener(new OrderListFinishListener(this));

		TextView textview = (TextView) this.findViewById(R.id.top_content);
		textview.setText("我的订单");
		listView = (XListView) this.findViewById(R.id.order_LV);
		listView.setPullLoadEnable();
	}

	@Override
	protected final void loadData() {
		RequestVo vo = new RequestVo();
		vo.context = this;
		// Needs a logged-in user in GloableParms. pageSize=1000 asks for up to 1000 orders in one
		// page rather than paging through them.
		vo.url = "Order.asmx/GetOrder?action=order&userid=" + GloableParms.getInstance().getUser().getUserid() + "&pageSize=1000";
		vo.jsonParser = new OrderParser();
		super.sendRequest(vo, new OrderListResultCallback(this));
	}

	@Override
	protected final void bindListeners() {
		listView.setXListViewListener(new OrderListRefreshListener(this));
		listView.setOnItemClickListener(new OrderItemClickListener(this));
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
