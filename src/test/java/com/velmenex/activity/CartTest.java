/*
 * Exercises the cart through the shop's second tab. Products are added through their detail
 * screens, or pushed straight into the global cart list. The cart screen, reached from the fifth
 * tab, then shows them, recomputes the total after an edit or a delete, and blocks checkout until
 * login. Cart rows are read with getChildAt, so indices count visible rows rather than adapter
 * positions. The second test scrolls first to prove that edits and deletes map a visible row back
 * to the right item.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Product;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The product screen's add to cart, and the cart: edit a number, delete, total, checkout. */
public class CartTest extends AppTest {

	/** Opens row of the tab's list on the product screen and adds it to the cart. */
	static void addToCart(TabTwoActivity tab, int row, String name) {
		// The row value is passed as both position and id.
		Product_showActivity show = next(tab, () -> tab.listView.performItemClick(null, row, row),
				Product_showActivity.class);
		assertEquals("产品名称:" + name, text(show, R.id.productname));
		show.findViewById(R.id.add_to_cart).performClick();
		assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * getChildAt counts from the first visible row, so after scrolling, row 0 is whichever item is
	 * on top.
	 */
	static String cartText(ShoppingCarActivity cart, int row, int id) {
		return ((TextView) cart.cartList.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void addedProductsShowInTheCartWhichEditsDeletesTotalsAndChecksOut() {
		TabTwoActivity tab = ShopTest.clickTab(ShopTest.openShop(), R.id.tabtwo, TabTwoActivity.class);
		waitUntil(() -> tab.items != null);
		addToCart(tab, 1, "星辰手机 X1");
		addToCart(tab, 2, "星辰手机 X4");

		TabFiveActivity more = ShopTest.clickTab(tab, R.id.tabfive, TabFiveActivity.class);
		ShoppingCarActivity cart = next(more, () -> more.findViewById(R.id.tab_five_shoppingCar).performClick(),
				ShoppingCarActivity.class);
		// Idling lets the list lay out its children before they are counted.
		shadowOf(Looper.getMainLooper()).idle();
		TextView total = (TextView) cart.findViewById(R.id.shoppingcar_totalPrice);
		assertEquals(2, cart.cartList.getChildCount());
		assertEquals("星辰手机 X1", cartText(cart, 0, R.id.shoppingCar_name_TV));
		assertEquals("1399.0", cartText(cart, 1, R.id.shoppingCar_price_TV));
		assertEquals("1", cartText(cart, 1, R.id.shoppingCar_num_ET));
		// Row 1 shows 1399.0, so the first product costs 2498 - 1399 = 1099.
		assertEquals("合计:2498.0", total.getText().toString());

		// edit: three of the first, then complete
		cart.editButton.performClick();
		((EditText) cart.cartList.getChildAt(0).findViewById(R.id.shoppingCar_num_ET)).setText("3");
		cart.completeButton.performClick();
		// The first row now counts three: 3 × 1099 + 1399 = 4696.
		assertEquals("合计:4696.0", total.getText().toString());

		// edit: delete the second
		cart.editButton.performClick();
		View delete = cart.cartList.getChildAt(1).findViewById(R.id.shoppingCar_BT_delete);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, cart.cartList.getChildCount());
		assertEquals(1, GloableParms.getInstance().getCartItems().size());
		// With the 1399 row gone, 3 × 1099 = 3297 remains.
		assertEquals("合计:3297.0", total.getText().toString());

		// checkout asks a guest to log in first
		View buy = cart.findViewById(R.id.shoppingcar_buy);
		// At checkout a guest gets the toast and is sent to the login screen.
		LoginActivity login = next(cart, buy::performClick, LoginActivity.class);
		assertEquals("您还没登录,请先登录!", ShadowToast.getTextOfLatestToast());
		login.username.setText("13800000000");
		login.password.setText("123456");
		login.findViewById(R.id.login).performClick();
		waitUntil(login::isFinishing);

		// started clears the earlier login start, so the returned intent is the one checkout sent.
		Intent next = started(cart, buy::performClick);
		assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
		// The total travels as a float extra; 0 is the default if it is missing, and 0.001 is the
		// tolerance.
		assertEquals(3297.0f, next.getFloatExtra("totalPrice", 0), 0.001f);
		assertTrue(GloableParms.loggedIn);
	}

	@Test
	public void aScrolledCartEditsAndDeletesTheRowsItShows() {
		TabTwoActivity tab = ShopTest.clickTab(ShopTest.openShop(), R.id.tabtwo, TabTwoActivity.class);
		waitUntil(() -> tab.items != null);
		for (Object p : tab.items) {// one of each, as add to cart leaves them
			((Product) p).setNum(1);
			// Items go directly into the global cart list, skipping the product screen, so the
			// cart holds every product of the tab.
			GloableParms.getInstance().getCartItems().add(p);
		}
		TabFiveActivity more = ShopTest.clickTab(tab, R.id.tabfive, TabFiveActivity.class);
		ShoppingCarActivity cart = next(more, () -> more.findViewById(R.id.tab_five_shoppingCar).performClick(),
				ShoppingCarActivity.class);
		// Scrolling to position 10 makes the first visible position greater than 0, which is what
		// the test needs.
		cart.cartList.setSelection(10);
		shadowOf(Looper.getMainLooper()).idle();
		// Matching child 0 with cartItems at the first visible position shows the cart list has no
		// header offset.
		Product first = (Product) cart.cartItems.get(cart.cartList.getFirstVisiblePosition());
		assertTrue(cart.cartList.getFirstVisiblePosition() > 0);
		assertEquals(first.getProductname(), cartText(cart, 0, R.id.shoppingCar_name_TV));

		// a new number for the first row shown, and a blank one, which keeps the old
		cart.editButton.performClick();
		((EditText) cart.cartList.getChildAt(0).findViewById(R.id.shoppingCar_num_ET)).setText("2");
		((EditText) cart.cartList.getChildAt(1).findViewById(R.id.shoppingCar_num_ET)).setText("");
		cart.completeButton.performClick();
		assertEquals(2, first.getNum().intValue());
		// The blanked row still shows 1, the number it had before.
		assertEquals("1", cartText(cart, 1, R.id.shoppingCar_num_ET));

		// delete the first row shown
		cart.editButton.performClick();
		cart.cartList.getChildAt(0).findViewById(R.id.shoppingCar_BT_delete).performClick();
		// The item removed is the scrolled-to row, not adapter position 0.
		assertEquals(tab.items.size() - 1, cart.cartItems.size());
		assertFalse(cart.cartItems.contains(first));
	}
}
