/*
 * Checks the supply-and-demand list opened from menu cell 3. It covers a mixed first page of 15
 * rows, a footer tap paging to 30, the two filter buttons each loading only their own kind, one
 * entry's detail screen, and posting a new entry once the login prompt has been dealt with. The
 * helpers count and read data rows only, skipping header views. A row is flattened into the texts
 * of its TextViews in layout order, each followed by '|', so assertions can match substrings of
 * whole rows.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velmenex.package293.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Supply and demand from the main menu's 供求 cell. */
public class BusinessTest extends AppTest {

	/** Data rows the list shows (without the pull header and the load-more footer). */
	static int rows(ListView list) {
		// With header or footer views the count includes them; for example 15 data rows with one
		// header and one footer give 17 - 1 - 1 = 15. A list with no adapter yet has 0 rows.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The texts of the list's data row (0 is the first data row), joined by '|'. */
	static String row(ListView list, int index) {
		return text(list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list));
	}

	/**
	 * Depth-first: a TextView gives its text plus '|', a ViewGroup concatenates its children in
	 * order, and any other view gives an empty string; a row with a title and a date yields
	 * "title|date|".
	 */
	static String text(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText() + "|";
		StringBuilder b = new StringBuilder();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				b.append(text(((ViewGroup) v).getChildAt(i)));
		return b.toString();
	}

	static String allRows(ListView list) {
		StringBuilder b = new StringBuilder();
		// Each row is followed by '\n', so the row index of a match can be recovered by counting
		// newlines before it.
		for (int i = 0; i < rows(list); i++)
			b.append(row(list, i)).append('\n');
		return b.toString();
	}

	/** Taps the load-more footer and waits for the next page. */
	static void more(XListView list, BaseActivity a) {
		list.mFooterView.performClick();
		answered(a);
	}

	static void click(ListView list, int index) {
		// Uses the same header offset as row, so index 0 is the first data row.
		int position = index + list.getHeaderViewsCount();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void tabsPageAndReadOne() {
		BusinessActivity b = open(BusinessActivity.class, menuCell(3));
		answered(b);
		assertEquals(15, rows(b.listView));
		String page1 = allRows(b.listView);
		assertTrue(page1, page1.contains("供应信息|供应优质商品第1批|2015-07-31 09:00:00|"));
		assertTrue(page1, page1.contains("求购信息|求购原材料第1批|"));
		// The second page is appended to the first rather than replacing it, giving 30 rows.
		more(b.listView, b);
		assertEquals(30, rows(b.listView));
		assertTrue(allRows(b.listView).contains("求购原材料第10批"));

		// Switching the filter reloads from the first page, so the count drops back to 15.
		b.findViewById(R.id.business_gongy).performClick();
		answered(b);
		assertEquals(15, rows(b.listView));
		more(b.listView, b);
		String supply = allRows(b.listView);
		assertTrue(supply, supply.contains("供应优质商品第16批") && !supply.contains("求购"));

		b.findViewById(R.id.business_qiug).performClick();
		answered(b);
		more(b.listView, b);
		String demand = allRows(b.listView);
		assertTrue(demand, demand.contains("求购原材料第16批") && !demand.contains("供应"));

		// The text before the title holds one piece per earlier row plus the start of the matching
		// row; for example "r0\nr1\n" followed by that row's kind label splits into 3 pieces, so
		// the index is 2.
		int index = demand.substring(0, demand.indexOf("求购原材料第16批")).split("\n").length - 1;
		click(b.listView, index);
		Busuness_contentActivity content = next(b, Busuness_contentActivity.class);
		assertEquals("求购原材料第16批", ((TextView) content.findViewById(R.id.news_title)).getText().toString());
		assertEquals("13900000016", ((TextView) content.findViewById(R.id.news_time)).getText().toString());
		assertTrue(((TextView) content.findViewById(R.id.news_content)).getText().toString().contains("长期求购第16批原材料"));
	}

	@Test
	public void postOneAfterLogIn() {
		BusinessActivity b = open(BusinessActivity.class, menuCell(3));
		answered(b);
		View publish = b.findViewById(R.id.top_button_two);
		publish.performClick();
		// As a guest, the tap only shows the toast and starts the login screen, which logInFrom
		// opens and completes.
		assertEquals("您还没登录,请先登录!", ShadowToast.getTextOfLatestToast());
		logInFrom(b);

		publish.performClick();
		CreateBusinessActivity create = next(b, CreateBusinessActivity.class);
		create.findViewById(R.id.business_qiug).performClick();
		// The nanoTime suffix makes the title unique per run, so the final check finds this post
		// and not one left from an earlier run.
		String title = "求购R&D测试" + System.nanoTime();
		create.titleEdit.setText(title);
		create.findViewById(R.id.gopublic).performClick();
		// With the content still empty, only the toast appears and no request is sent.
		assertEquals("信息不完整,请核实", ShadowToast.getTextOfLatestToast());

		create.contentEdit.setText("求购内容");
		create.findViewById(R.id.gopublic).performClick();
		answered(create);
		assertEquals("发布成功!!", ShadowToast.getTextOfLatestToast());

		// A fresh screen fetches again, so the new post shows on the demand filter's first page.
		BusinessActivity again = open(BusinessActivity.class, menuCell(3));
		answered(again);
		again.findViewById(R.id.business_qiug).performClick();
		answered(again);
		assertTrue(allRows(again.listView).contains("求购信息|" + title + "|"));
	}
}
