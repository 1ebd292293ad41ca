/*
 * Walks from menu cell 0 through the company directory to a company's profile and the three
 * screens its buttons open. For each list it checks a first page of 15 and that one footer tap
 * loads the rest. The lists are XListViews whose position 0 is the pull header, so data item n
 * sits at position n. The waits key on the screen's data field becoming non-null or growing past
 * 15.
 */
package com.velmenex.activity;

import static com.velmenex.activity.MenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.velmenex.package293.R;

import org.junit.Test;

/** Company directory with paging, a company's profile, contact details, news and products. */
public class DirectoryTest extends AppTest {

	@Test
	public void directoryPagesAndOpensACompany() {
		YellowPageActivity list = open(YellowPageActivity.class, menuCell(0));
		waitUntil(() -> list.dataList != null);
		assertEquals(15, list.dataList.size());
		assertEquals("示例商贸有限公司", textInRow(list.listView, 1, R.id.name));
		assertEquals("远景贸易公司", textInRow(list.listView, 2, R.id.name));
		list.listView.mFooterView.performClick();
		waitUntil(() -> list.dataList.size() > 15);
		// The second page adds 2 to the first 15, and the footer then reports success.
		assertEquals(17, list.dataList.size());
		assertEquals("晨曦软件", textInRow(list.listView, 17, R.id.name));
		assertEquals(XListViewFooter.STATE_SUCCESS, list.listView.mFooterView.mState);

		// the header, as it shows while refreshing, is no company
		tap(list.listView, 0);
		// Tapping the header starts nothing.
		assertNull(shadowOf(list).getNextStartedActivity());
		tap(list.listView, 1);
		Company_showActivity company = next(list, Company_showActivity.class);
		assertTrue(company.infoView.getText().toString().startsWith("　　示例商贸有限公司成立于2005年"));
		// The profile first shows a shortened intro ending in "..."; moreButton swaps in the full
		// text and shows littleButton.
		assertTrue(company.infoView.getText().toString().endsWith("..."));
		company.moreButton.performClick();
		assertTrue(company.infoView.getText().toString().endsWith("欢迎各界朋友来电洽谈合作。"));
		assertEquals(View.VISIBLE, company.littleButton.getVisibility());

		company.findViewById(R.id.company_linkmethed_but).performClick();
		Company_LinkmethedActivity contact = next(company, Company_LinkmethedActivity.class);
		assertEquals("王经理", ((TextView) contact.findViewById(R.id.linkmethed_contactname)).getText().toString());
		assertEquals("0571-88880001", ((TextView) contact.findViewById(R.id.linkmethed_contacttel)).getText().toString());
		assertEquals("浙江省杭州市西湖区文三路100号", ((TextView) contact.findViewById(R.id.linkmethed_address)).getText().toString());

		// The news and products buttons are tapped on the same profile screen after the contact
		// screen was opened, so each next call reads that button's own start.
		company.findViewById(R.id.company_news_but).performClick();
		MessageListActivity news = next(company, MessageListActivity.class);
		waitUntil(() -> news.messages != null);
		assertEquals("公司动态第1期：新品发布与市场拓展", textInRow(news.listView, 1, R.id.news_title));
		assertEquals("公司动态第2期：新品发布与市场拓展", textInRow(news.listView, 2, R.id.news_title));
		news.listView.mFooterView.performClick();
		waitUntil(() -> news.messages.size() > 15);
		// company 1 has 17 of the 19 articles of its first category
		assertEquals(17, news.messages.size());
		assertEquals("公司动态第17期：新品发布与市场拓展", textInRow(news.listView, 17, R.id.news_title));

		company.findViewById(R.id.company_product_but).performClick();
		TabOne_sub_Activity products = next(company, TabOne_sub_Activity.class);
		waitUntil(() -> products.items != null);
		assertEquals("星辰手机 X1", textInRow(products.listView, 1, R.id.name));
		assertEquals("星辰手机 X2", textInRow(products.listView, 2, R.id.name));
		products.listView.mFooterView.performClick();
		waitUntil(() -> products.items.size() > 15);
		// 20 products in all, so the second page holds 5.
		assertEquals(20, products.items.size());
		assertEquals("游戏台式电脑 Pro", textInRow(products.listView, 20, R.id.name));
	}
}
