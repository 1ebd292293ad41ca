/*
 * Shows one news article passed in the intent: its title, time, cleaned-up body text and a picture
 * loaded by AsyncImageLoader. setLayout reads the news extra, and initViews then depends on it.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.util.AsyncImageLoader;
import com.velmenex.vo.News;

/**
 * 资讯详情
 *
 */
public class News_contentActivity extends BaseActivity {
	private News news;
	@Override
	protected final void initViews() {
		
		setTitleBar("资讯详情");
		
		TextView title = (TextView) this.findViewById(R.id.news_title);
		TextView content = (TextView) this.findViewById(R.id.news_content);
		TextView time = (TextView) this.findViewById(R.id.news_time);
		ImageView pic = (ImageView) this.findViewById(R.id.news_pic);
		
		title.setText(news.getTitle());
		time.setText(news.getArticletime());
		// All whitespace, including line breaks, is removed first. Then the &#8220; and &#8221;
		// entities become plain double quotes, and two full-width spaces are put in front as an
		// indent.
		content.setText("　　" + news.getArticlecon().replaceAll("\\s", "").replaceAll("&#8220;", "\"").replaceAll("&#8221;", "\""));
		String url = news.getArticlepic();
		AsyncImageLoader loader = new AsyncImageLoader(pic, url, this);
		loader.load();
	}

	@Override
	protected final void setLayout() {
		this.setContentView(R.layout.news_activity);
		news = (News) this.getIntent().getSerializableExtra("news");
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void bindListeners() {

	}
	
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
