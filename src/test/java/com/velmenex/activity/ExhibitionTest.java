/*
 * Checks the exhibition list from menu cell 4: a first page of 15 rows, a footer tap loading the
 * remaining 2, and the detail screen of the 17th. It reuses BusinessTest's row helpers, whose
 * indices count data rows from 0 after the header.
 */
package com.velmenex.activity;

import static com.velmenex.activity.BusinessTest.allRows;
import static com.velmenex.activity.BusinessTest.click;
import static com.velmenex.activity.BusinessTest.more;
import static com.velmenex.activity.BusinessTest.row;
import static com.velmenex.activity.BusinessTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velmenex.package293.R;

import org.junit.Test;

/** Exhibitions from the main menu's 展会 cell. */
public class ExhibitionTest extends AppTest {

	@Test
	public void listPageAndReadOne() {
		ExhibitionActivity list = open(ExhibitionActivity.class, menuCell(4));
		answered(list);
		assertEquals(15, rows(list.listView));
		// The flattened row holds the number, name and venue, then one TextView whose two dates
		// are separated by a newline.
		assertEquals("1|杭州国际商品博览会|杭州国际会展中心|开始时间:2015-02-10\n结束时间:2015-02-13|", row(list.listView, 0));
		assertTrue(row(list.listView, 1).contains("上海国际商品博览会"));
		more(list.listView, list);
		assertEquals(17, rows(list.listView));
		assertTrue(allRows(list.listView).contains("17|大连国际商品博览会|"));

		// Index 16 is the 17th exhibition, the last one loaded.
		click(list.listView, 16);
		Exhibition_showActivity show = next(list, Exhibition_showActivity.class);
		assertEquals("大连国际商品博览会", ((TextView) show.findViewById(R.id.exhibition_name_tv)).getText().toString());
		assertEquals("大连国际会展中心", ((TextView) show.findViewById(R.id.exhibition_address_tv)).getText().toString());
		assertEquals("2015-06-10", ((TextView) show.findViewById(R.id.exhibition_timestart_tv)).getText().toString());
		assertEquals("2015-06-13", ((TextView) show.findViewById(R.id.exhibition_timeend_tv)).getText().toString());
		assertTrue(((TextView) show.findViewById(R.id.exhibition_content)).getText().toString().contains("大连国际商品博览会汇集"));
	}
}
