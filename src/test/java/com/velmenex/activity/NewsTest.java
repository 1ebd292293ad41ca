/*
 * Drives the news screen opened from main menu cell 2 through one flow: category tabs, the first
 * category's paged messages, switching tabs, picking a category from the more dialog, and opening
 * an article. Each step waits on the activity's messages list, which loads asynchronously, before
 * it reads rows. Message rows start at list position 1.
 */
package com.velmenex.activity;

import static com.velmenex.activity.MenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velmenex.package293.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** News categories as tabs plus a "more" list, articles with paging, an article. */
public class NewsTest extends AppTest {

	/**
	 * Reads the label of the tab at index i. Each child of the tab box must be a TextView, or the
	 * cast throws.
	 */
	private static String tab(LinearLayout box, int i) {
		return ((TextView) box.getChildAt(i)).getText().toString();
	}

	@Test
	public void categoriesArticlesPagingAndAnArticle() {
		MessageListActivity news = open(MessageListActivity.class, menuCell(2));
		waitUntil(() -> news.messages != null);
		LinearLayout tabs = news.categoryBox;
		assertEquals(4, tabs.getChildCount());
		assertEquals("公司新闻", tab(tabs, 0));
		assertEquals("产品知识", tab(tabs, 2));
		assertEquals("更多", tab(tabs, 3));
		assertEquals("公司新闻", news.topContentView.getText().toString());
		assertEquals(15, news.messages.size());
		assertEquals("公司动态第1期：新品发布与市场拓展", textInRow(news.listView, 1, R.id.news_title));
		assertEquals("公司动态第2期：新品发布与市场拓展", textInRow(news.listView, 2, R.id.news_title));
		// The footer loads the next page: 15 plus the 4 on page two gives 19, and the last of them
		// sits at position 19.
		news.listView.mFooterView.performClick();
		waitUntil(() -> news.messages.size() > 15);
		assertEquals(19, news.messages.size());
		assertEquals("华南电子厂扩建新厂房", textInRow(news.listView, 19, R.id.news_title));

		tabs.getChildAt(1).performClick();
		waitUntil(() -> news.messages.size() == 4);
		assertEquals("行业动态", news.topContentView.getText().toString());
		assertEquals("手机行业迎来换机潮", textInRow(news.listView, 1, R.id.news_title));
		assertEquals("服装出口形势分析", textInRow(news.listView, 4, R.id.news_title));

		// Index 3 is the more tab. Instead of loading messages, it opens a dialog listing the two
		// categories that have no tab of their own.
		tabs.getChildAt(3).performClick();
		Dialog more = ShadowDialog.getLatestDialog();
		ListView others = (ListView) more.findViewById(R.id.popuwindow_LV);
		assertEquals(2, others.getAdapter().getCount());
		assertEquals("展会资讯", textInRow(others, 0, R.id.content));
		assertEquals("政策法规", textInRow(others, 1, R.id.content));
		tap(others, 1);
		// Picking a category must close the dialog before that category's messages load.
		assertTrue(!more.isShowing());
		waitUntil(() -> "政策法规".equals(news.topContentView.getText().toString()));
		assertEquals(2, news.messages.size());
		assertEquals("小微企业税收优惠政策解读", textInRow(news.listView, 1, R.id.news_title));

		tap(news.listView, 2);
		News_contentActivity article = next(news, News_contentActivity.class);
		assertEquals("电子商务法要点", ((TextView) article.findViewById(R.id.news_title)).getText().toString());
		assertEquals("2015-05-02 08:30:00", ((TextView) article.findViewById(R.id.news_time)).getText().toString());
		assertEquals("　　电子商务法要点，帮助企业依法经营、享受政策红利。",
				((TextView) article.findViewById(R.id.news_content)).getText().toString());
	}
}
