/*
 * Shows the "about us" page inside a WebView, with a back button in the title bar and no tab bar.
 * BaseActivity.onCreate drives the setup by calling setLayout, then initViews, then the empty
 * bindListeners and loadData hooks.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.velmenex.pay.PayConfig;
import com.velmenex.package293.R;

/** 关于我们Activity */
public class AboutUsActivity extends BaseActivity {

	private WebView webView;

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected final void setLayout() {
		super.setContentView(R.layout.aboutus_activity);
	}

	@Override
	protected final void initViews() {
		super.setTitleBar("关于我们");
		// The page address is the app's base URL string resource followed by the contact-us path,
		// with PayConfig.companyId as the id query value.
		webView = (WebView) findViewById(R.id.about_us_WV);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.loadUrl(appContext.getString(R.string.app)
				+ "Bus/BusContactUs.aspx?id=" + PayConfig.companyId);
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
		// This must run before super.onCreate, because BaseActivity.onCreate reads the tab-bar
		// flag while it builds the screen.
		super.disableTabBar();
		super.onCreate(savedInstanceState);
	}

}
