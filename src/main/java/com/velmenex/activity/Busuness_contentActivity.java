/*
 * Shows one supply-or-demand post, passed in as the serialized "business" intent extra, with its
 * title, phone and cleaned body text. The extra is read in setLayout, because
 * BaseActivity.onCreate calls initViews straight afterwards, and initViews needs the object
 * already in place.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Business;

public class Busuness_contentActivity extends BaseActivity {

	private Business business;

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	protected final void setLayout() {
		super.setContentView(R.layout.bus_activity);
		// A missing extra leaves business null, and initViews then fails on the first getter.
		business = (Business) getIntent().getSerializableExtra("business");
	}

	@Override
	protected final void initViews() {
		super.setTitleBar("供求详细");
		TextView title =(TextView) findViewById(R.id.news_title);
		TextView phone=(TextView) findViewById(R.id.news_time);
		TextView text=(TextView) findViewById(R.id.news_content);
		
		title.setText( business.getTitle());
		phone.setText(business.getPhone());
		// Removes every whitespace character, turns the &#8220; and &#8221; character references
		// into plain double quotes, and indents the result with two full-width spaces.
		text.setText("　　"+business.getCon().replaceAll("\\s", "").replaceAll("&#8220;","\"").replaceAll("&#8221;","\""));
	}

	@Override
	protected final void onUnknownClick(View v) {
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void bindListeners() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.disableTabBar();
		super.onCreate(savedInstanceState);
	}

}
