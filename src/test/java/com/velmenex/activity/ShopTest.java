/*
 * Tests the shop's first screen and the tabs reached from it. openShop finds TabOneActivity among
 * the package's launcher entries and starts it with that intent. clickTab follows a tab bar click
 * to the screen it starts. The category tab loads subcategories per category button. The three
 * product tabs each list a page of 15 products and page one more in. Search lists matches for the
 * tab it was opened from. Loads are asynchronous, so each step waits for a new adapter or count
 * before reading rows.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Product;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The shop's category tab, its three product tabs with paging, and search. */
public class ShopTest extends AppTest {

	/** The shop's own launcher entry: TabOneActivity. */
	static TabOneActivity openShop() {
		Context context = RuntimeEnvironment.getApplication();
		// Only this app's activities that answer MAIN with the LAUNCHER category are considered.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		Intent launch = null;
		// The last matching entry wins. The assertion below fails if TabOneActivity is not a
		// launcher entry at all.
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
			if (info.activityInfo.name.equals(TabOneActivity.class.getName())) {
				launch = new Intent(main).setClassName(context, info.activityInfo.name);
			}
		}
		assertNotNull("TabOneActivity is a launcher entry", launch);
		// Ready once its subcategory list has an adapter.
		TabOneActivity tab = Robolectric.buildActivity(TabOneActivity.class, launch).setup().get();
		waitUntil(() -> tab.listView.getAdapter() != null);
		return tab;
	}

	/** Clicks a tab of the tab bar and starts the screen it asks for. */
	static <T extends Activity> T clickTab(Activity from, int tabId, Class<T> screen) {
		return next(from, () -> from.findViewById(tabId).performClick(), screen);
	}

	@Test
	public void categoryButtonsLoadTheirSubcategoriesAndARowOpensItsProducts() {
		TabOneActivity tab = openShop();
		assertEquals(4, tab.categoryBox.getChildCount());
		assertEquals("电子数码", ((TextView) tab.categoryBox.getChildAt(0)).getText().toString());
		assertEquals("手机", textInRow(tab.listView, 0, R.id.tab_one_product_item_tv));
		assertEquals("相机", textInRow(tab.listView, 2, R.id.tab_one_product_item_tv));

		// Each load sets a new adapter, so the old one is kept to wait for the change.
		ListAdapter first = tab.listView.getAdapter();
		tab.categoryBox.getChildAt(1).performClick();
		waitUntil(() -> tab.listView.getAdapter() != first);
		assertEquals(3, tab.listView.getAdapter().getCount());
		assertEquals("茶叶", textInRow(tab.listView, 0, R.id.tab_one_product_item_tv));
		assertEquals("零食", textInRow(tab.listView, 1, R.id.tab_one_product_item_tv));

		// the refresh button reloads the categories and the first one's list
		ListAdapter second = tab.listView.getAdapter();
		tab.findViewById(R.id.top_button_two).performClick();
		waitUntil(() -> tab.listView.getAdapter() != second);
		assertEquals("手机", textInRow(tab.listView, 0, R.id.tab_one_product_item_tv));
		assertEquals(4, tab.categoryBox.getChildCount());

		// Row 0 of this list is the first subcategory, with no header, so position 1 opens the
		// second one. Its product list has a header, so products start at 1.
		TabOne_sub_Activity sub = next(tab, () -> tab.listView.performItemClick(null, 1, 1), TabOne_sub_Activity.class);
		waitUntil(() -> sub.listView.getAdapter() != null);
		assertEquals("轻薄笔记本电脑 Air", textInRow(sub.listView, 1, R.id.name));
		assertEquals("办公电脑一体机", textInRow(sub.listView, 3, R.id.name));
	}

	@Test
	public void productTabsListTheirSellStateAndLoadTheNextPage() {
		Activity from = openShop();
		int[] tabs = { R.id.tabtwo, R.id.tabthree, R.id.tabfour };
		Class<?>[] screens = { TabTwoActivity.class, TabThreeActivity.class, TabFourActivity.class };
		String[][] names = { { "星辰手机 X1", "蚕丝被", "茶具套装" }, { "星辰手机 X2", "记忆棉枕头", "羽绒服" },
				{ "星辰手机 X3", "手机支架", "乳胶床垫" } };
		for (int t = 0; t < 3; t++) {
			// asSubclass turns the Class<?> entry into the Class<? extends Activity> that clickTab
			// accepts.
			Activity screen = clickTab(from, tabs[t], screens[t].asSubclass(Activity.class));
			XListView list = (XListView) screen.findViewById(R.id.TabOne_sub_LV);
			waitUntil(() -> list.getAdapter() != null);
			// header + 15 products + footer
			assertEquals(17, list.getAdapter().getCount());
			assertEquals(names[t][0], textInRow(list, 1, R.id.name));
			assertEquals(names[t][1], textInRow(list, 15, R.id.name));

			list.mFooterView.performClick();
			// A count of 18 means page two adds one product, 16 in all.
			waitUntil(() -> list.getAdapter().getCount() == 18);
			assertEquals(names[t][0], textInRow(list, 1, R.id.name));
			assertEquals(names[t][2], textInRow(list, 16, R.id.name));

			// The first item of page two starts the product screen with that Product as the
			// serializable product extra.
			Intent show = started(screen, () -> list.performItemClick(null, 16, 16));
			assertEquals(names[t][2], ((Product) show.getSerializableExtra("product")).getProductname());
			// The next tab is clicked from this screen, moving along the tab bar as a user would.
			from = screen;
		}
	}

	@Test
	public void searchFromATabListsMatchesOfThatTabAndPages() {
		TabThreeActivity tab = clickTab(openShop(), R.id.tabthree, TabThreeActivity.class);
		Search_Activity search = next(tab, () -> tab.findViewById(R.id.searbutton).performClick(), Search_Activity.class);

		search.searchInput.setText("手机");
		search.findViewById(R.id.search_submit).performClick();
		waitUntil(() -> search.searchList.getAdapter() != null);
		// 星辰手机 X2, X5 ... X17 are the sell state 2 phones: header + 6 + footer
		assertEquals(8, search.searchList.getAdapter().getCount());
		assertEquals("星辰手机 X2", textInRow(search.searchList, 1, R.id.name));
		assertEquals("星辰手机 X17", textInRow(search.searchList, 6, R.id.name));
		Intent show = started(search, () -> search.searchList.performItemClick(null, 1, 1));
		assertEquals("星辰手机 X2", ((Product) show.getSerializableExtra("product")).getProductname());

		// every sell state 2 product: 15, then the 16th on the next page
		search.searchInput.setText("");
		// The list already has an adapter from the first search, so this one is kept to spot the
		// new one.
		ListAdapter before = search.searchList.getAdapter();
		search.findViewById(R.id.search_submit).performClick();
		waitUntil(() -> search.searchList.getAdapter() != before);
		assertEquals(17, search.searchList.getAdapter().getCount());
		search.searchList.mFooterView.performClick();
		waitUntil(() -> search.searchList.getAdapter().getCount() == 18);
		assertEquals("羽绒服", textInRow(search.searchList, 16, R.id.name));
	}
}
