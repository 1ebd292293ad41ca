/*
 * Shows the detail screen for one message. The product name becomes the heading and the message
 * text becomes the body, both taken from the Liuyan object in the intent. setLayout reads the
 * intent extras and initViews fills the views from them. bindListeners hands the gomyinfo button
 * to LiuyanContentClickListener, which receives this activity.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Exhibition;
import com.velmenex.vo.Liuyan;
import com.velmenex.vo.Product;

/**
 * 留言内容
 * 
 */
public class LiuyanContentActivity extends BaseActivity{
	private TextView titleView, contentView;
	private Button goMyInfoButton;
	private Liuyan liuyan ;
	Product product;
	Exhibition exhibition;
	
	@Override
	protected final void setLayout() {
		setContentView(R.layout.activity_liuyancontent);
		// The extras are read here, so initViews relies on setLayout having run first and on the
		// intent carrying a liuyan extra.
		liuyan = (Liuyan) getIntent().getSerializableExtra("liuyan");
		product = (Product) getIntent().getSerializableExtra("product");
		exhibition = (Exhibition) getIntent().getSerializableExtra("exhibition");
	}
	
	@Override
	protected final void initViews() {
		setTitleBar("留言详情");
		
		titleView = (TextView) findViewById(R.id.title);
		contentView = (TextView) findViewById(R.id.content);
		goMyInfoButton = (Button) findViewById(R.id.gomyinfo);
		titleView.setText(liuyan.getProductname());
		// Two full-width spaces go in front of the text as a paragraph indent, the same way the
		// news detail screen indents its body.
		contentView.setText("　　" + liuyan.getLmsgcon());
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void bindListeners() {
		
		goMyInfoButton.setOnClickListener(new LiuyanContentClickListener(this));
	}
	
	public void onCreate(Bundle savedInstanceState) {
		this.disableTabBar();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void onUnknownClick(View view) {
		
	}
}
