/*
 * Walks the products section from main menu cell 1: category blocks with subcategory grids, the
 * phone subcategory's paged list, pull-to-refresh back to page one, and a product's image pager
 * with its dots. openCategories and openPhones both wait for asynchronous loads before they
 * return. pullDown feeds the list touch events and advances the main looper between moves.
 */
package com.velmenex.activity;

import static com.velmenex.activity.MenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmenex.package293.R;

import java.time.Duration;

import org.junit.Test;

/** Categories with subcategories, a subcategory's products with paging and pull-to-refresh, a product. */
public class ProductsTest extends AppTest {

	/** The main menu's products cell: the categories, loaded. */
	static ProductListActivity openCategories() {
		ProductListActivity categories = open(ProductListActivity.class, menuCell(1));
		waitUntil(() -> categories.categoryBox.getChildCount() > 0);
		return categories;
	}

	/** The first category's first subcategory (手机): its product list, first page loaded. */
	static TabOne_sub_Activity openPhones(ProductListActivity categories) {
		GridView phones = (GridView) categories.categoryBox.getChildAt(0).findViewById(R.id.subcategory);
		// A real row view from the adapter is passed, so the click carries the first cell's view.
		phones.performItemClick(phones.getAdapter().getView(0, null, phones), 0, 0);
		TabOne_sub_Activity products = next(categories, TabOne_sub_Activity.class);
		waitUntil(() -> products.items != null);
		return products;
	}

	private static void pullDown(XListView list) {
		long t = SystemClock.uptimeMillis();
		// Presses at y 20, then makes ten moves from 60 to 420 in steps of 40, a 400 pixel drag.
		// Each event's time grows with y.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
		for (int y = 60; y <= 420; y += 40) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
			// Advancing the main looper 20 ms per move lets callbacks the list posts during the
			// drag run between moves.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		// Releases at the end of the drag. The test then expects the list to be back to its first
		// 15 items.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 50, 420, 0));
	}

	@Test
	public void categoriesProductsPagingRefreshAndAProduct() {
		ProductListActivity categories = openCategories();
		LinearLayout box = categories.categoryBox;
		assertEquals(4, box.getChildCount());
		assertEquals("电子数码", ((TextView) box.getChildAt(0).findViewById(R.id.parentcategory)).getText().toString());
		assertEquals("家居用品", ((TextView) box.getChildAt(3).findViewById(R.id.parentcategory)).getText().toString());
		GridView sub = (GridView) box.getChildAt(1).findViewById(R.id.subcategory);
		assertEquals(3, sub.getAdapter().getCount());
		assertEquals("茶叶", ((TextView) sub.getAdapter().getView(0, null, sub).findViewById(R.id.font)).getText().toString());

		TabOne_sub_Activity products = openPhones(categories);
		XListView list = products.listView;
		assertEquals(15, products.items.size());
		assertEquals("星辰手机 X1", textInRow(list, 1, R.id.name));
		assertEquals("星辰手机 X2", textInRow(list, 2, R.id.name));
		list.mFooterView.performClick();
		waitUntil(() -> products.items.size() > 15);
		assertEquals(19, products.items.size());
		// Position 16 is the first item of page two, because position 0 holds no product.
		assertEquals("星辰手机 X16", textInRow(list, 16, R.id.name));
		assertEquals("手机支架", textInRow(list, 19, R.id.name));

		pullDown(list);
		waitUntil(() -> products.items.size() == 15);
		assertEquals("星辰手机 X1", textInRow(list, 1, R.id.name));
		list.mFooterView.performClick();
		waitUntil(() -> products.items.size() > 15);
		assertEquals("星辰手机 X16", textInRow(list, 16, R.id.name));

		// Position 17 opens the 17th product, which the footer click above loaded again.
		tap(list, 17);
		Product_showActivity product = next(products, Product_showActivity.class);
		assertEquals("产品名称:星辰手机 X17", ((TextView) product.findViewById(R.id.productname)).getText().toString());
		assertTrue(((TextView) product.findViewById(R.id.productinfo_content)).getText().toString()
				.startsWith("　　星辰手机 X17，手机类精选商品"));
		ViewPager pager = (ViewPager) product.findViewById(R.id.product_vp);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, ((LinearLayout) product.findViewById(R.id.product_dots)).getChildCount());
		// Waits until the last page's image is loaded as a bitmap before checking the dots.
		waitUntil(() -> product.pageImages[2].getBackground() instanceof BitmapDrawable);
		pager.setCurrentItem(1);
		// Moving to page 1 turns its dot dark and the first dot white.
		assertEquals(R.drawable.dark_dot, shadowOf(product.dotViews[1].getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.white_dot, shadowOf(product.dotViews[0].getBackground()).getCreatedFromResId());
	}
}
