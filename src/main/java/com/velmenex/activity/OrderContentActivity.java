/*
 * Shows one order passed in the intent. Its products appear in a list through OrderProductAdapter.
 * The title bar has a back button and an action button whose picture follows the order state.
 * setLayout reads the order extra, which initViews needs, and bindListeners hands the action
 * button to PayClickListener whatever the state is.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velmenex.adapter.OrderProductAdapter;
import com.velmenex.package293.R;
import com.velmenex.vo.Order;

/**
 * 订单详情
 * 
 */
public class OrderContentActivity extends BaseActivity {
	private Button actionButton;
	Order order;

	@Override
	protected final void setLayout() {
		setContentView(R.layout.activity_cordercontent);
		order = (Order) getIntent().getSerializableExtra("order");
	}
	
	@Override
	protected final void initViews() {
		TextView textview = (TextView) this.findViewById(R.id.top_content);
		textview.setText("订单详情");

		Button titleButton = (Button) this.findViewById(R.id.top_button_one);
		titleButton.setVisibility(View.VISIBLE);
		titleButton.setBackgroundResource(R.drawable.goback);
		titleButton.setOnClickListener(new FinishClickListener(this));
		actionButton = (Button) this.findViewById(R.id.top_button_two);
		actionButton.setVisibility(View.VISIBLE);

		// States 1, 2 and 3 each get their own picture, and any other state keeps the background
		// set in the layout.
		if (order.getOrderstate() == 1) {// 去付款
			actionButton.setBackgroundResource(R.drawable.gobuy);
		} else if (order.getOrderstate() == 2) {
			actionButton.setBackgroundResource(R.drawable.unbuy);
		} else if (order.getOrderstate() == 3) {
			actionButton.setBackgroundResource(R.drawable.buystatethree);
		}
		ViewGroup.LayoutParams layoutParams = actionButton.getLayoutParams();
		// Wrap-content sizing lets the button take the size of the state picture instead of the
		// size given in the layout.
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		actionButton.setLayoutParams(layoutParams);

		ListView listView = (ListView) this.findViewById(R.id.ordercontent_LV);
		// getOrderProducts supplies the rows, and OrderProductAdapter also receives this activity.
		listView.setAdapter(new OrderProductAdapter(order.getOrderProducts(), this));
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void bindListeners() {
		actionButton.setOnClickListener(new PayClickListener(this));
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
