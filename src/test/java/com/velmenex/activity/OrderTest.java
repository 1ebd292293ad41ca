/*
 * Checks ordering end to end with a real login: the checkout form's validation and saved receiver,
 * a cash on delivery order that then shows in my orders, and paying a seeded unpaid order from its
 * detail screen. openOrder scans my orders for a row whose given views all show given texts, so
 * the tests don't rely on where an order sits. The cart and the login live in GloableParms and
 * carry across screens, so the steps follow the order a user would tap them in.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;

import com.velmenex.package293.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Checkout form, placing an order cash on delivery, my orders, an order's detail, paying an unpaid order. */
public class OrderTest extends AppTest {

	/** Logs in on the login screen launched directly, not from a screen that asked for it. */
	static void logIn(String username, String password) {
		// Hands a freshly set-up login screen, started on its own, to the three-argument logIn.
		logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), username, password);
	}

	/** My orders from the shop's more tab; returns the list position of the first row whose views show the texts. */
	static int openOrder(TabFiveActivity more, OrderListActivity[] out, int[] ids, String... texts) {
		OrderListActivity orders = next(more, () -> more.findViewById(R.id.tab_five_order).performClick(),
				OrderListActivity.class);
		waitUntil(() -> orders.listView.getAdapter() != null);
		// Only one value can be returned, so the list screen goes back through out[0] while the
		// position is the return value. Callers need both to click the row.
		out[0] = orders;
		// Checks only positions 1 to getCount() - 2. With a count of 5, pos runs from 1 to 3. ids
		// and texts pair up by index, so texts needs at least ids.length entries.
		for (int pos = 1; pos < orders.listView.getAdapter().getCount() - 1; pos++) {
			boolean all = true;
			for (int i = 0; i < ids.length; i++) {
				// &= keeps checking every column after a mismatch, and the row matches only if
				// every text is equal.
				all &= texts[i].equals(textInRow(orders.listView, pos, ids[i]));
			}
			if (all) {
				return pos;
			}
		}
		throw new AssertionError("no such order row");
	}

	@Test
	public void checkoutFormKeepsReceiverInfoAndPlacesACashOnDeliveryOrderSeenInMyOrders() {
		logIn("13900000000", "654321");
		TabTwoActivity tab = ShopTest.clickTab(ShopTest.openShop(), R.id.tabtwo, TabTwoActivity.class);
		waitUntil(() -> tab.items != null);
		CartTest.addToCart(tab, 3, "星辰手机 X7");
		TabFiveActivity more = ShopTest.clickTab(tab, R.id.tabfive, TabFiveActivity.class);
		ShoppingCarActivity cart = next(more, () -> more.findViewById(R.id.tab_five_shoppingCar).performClick(),
				ShoppingCarActivity.class);
		Intent checkout = started(cart, () -> cart.findViewById(R.id.shoppingcar_buy).performClick());
		CreateOrderActivity form = Robolectric.buildActivity(CreateOrderActivity.class, checkout).setup().get();

		// a blank receiver is refused
		CreateOrderActivity blank = form;
		// form is reassigned below, so a lambda can't capture it. blank and filled are effectively
		// final copies for the click lambdas.
		blank.nameEdit.setText("");
		// The form starts no screen while the name is blank, so started gives null.
		assertEquals(null, started(blank, () -> blank.findViewById(R.id.createOrder_create).performClick()));
		assertEquals("收货信息不可为空", ShadowToast.getTextOfLatestToast());

		form.nameEdit.setText("货到付款收货人");
		form.addressEdit.setText("江苏省南京市鼓楼区中山路8号");
		form.phoneEdit.setText("13911112222");
		form.postcodeEdit.setText("210000");
		form.findViewById(R.id.createOrder_save).performClick();
		assertEquals("信息保存成功", ShadowToast.getTextOfLatestToast());
		// Rebuilding the form from the same checkout intent shows that the saved receiver comes
		// back in a new instance.
		form = Robolectric.buildActivity(CreateOrderActivity.class, checkout).setup().get();
		assertEquals("货到付款收货人", form.nameEdit.getText().toString());
		assertEquals("210000", form.postcodeEdit.getText().toString());

		((RadioButton) form.findViewById(R.id.offline_buy)).setChecked(true);
		CreateOrderActivity filled = form;
		AffirmOrder affirm = next(form, () -> filled.findViewById(R.id.createOrder_create).performClick(),
				AffirmOrder.class);
		assertEquals("货到付款", text(affirm, R.id.affirmorder_buy_style));
		assertEquals("江苏省南京市鼓楼区中山路8号", text(affirm, R.id.affirmorder_takeAddress));
		assertEquals("1699.0", text(affirm, R.id.shoppingcar_totalPrice));
		ListView products = (ListView) affirm.findViewById(R.id.affirmorder_lv);
		assertEquals("星辰手机 X7", textInRow(products, 0, R.id.shoppingCar_name_TV));

		affirm.findViewById(R.id.affirmorder_submit).performClick();
		waitUntil(affirm::isFinishing);
		assertEquals("订单已提交", ShadowToast.getTextOfLatestToast());
		assertEquals(0, GloableParms.getInstance().getCartItems().size());

		OrderListActivity[] orders = new OrderListActivity[1];
		int row = openOrder(more, orders, new int[] { R.id.order_name, R.id.order_state, R.id.order_total },
				"星辰手机 X7", "状态:货到付款", "总价:1699.0");
		// The found position is passed as both position and id, with a null view.
		OrderContentActivity detail = next(orders[0], () -> orders[0].listView.performItemClick(null, row, row),
				OrderContentActivity.class);
		ListView lines = (ListView) detail.findViewById(R.id.ordercontent_LV);
		assertEquals(1, lines.getAdapter().getCount());
		assertEquals("名称:星辰手机 X7", textInRow(lines, 0, R.id.p_name));
		assertEquals("数量:1", textInRow(lines, 0, R.id.p_num));
	}

	@Test
	public void anUnpaidOrderIsPaidFromItsDetailWithItsOwnProductsAndTotal() {
		logIn("13800000000", "123456");
		TabTwoActivity tab = ShopTest.clickTab(ShopTest.openShop(), R.id.tabtwo, TabTwoActivity.class);
		waitUntil(() -> tab.items != null);
		// something else in the cart, which paying the order must not take
		CartTest.addToCart(tab, 2, "星辰手机 X4");
		TabFiveActivity more = ShopTest.clickTab(tab, R.id.tabfive, TabFiveActivity.class);

		OrderListActivity[] orders = new OrderListActivity[1];
		// orders[0] keeps this first list screen, and the detail is later opened from it at the
		// row found here.
		int row = openOrder(more, orders, new int[] { R.id.order_num, R.id.order_state },
				"订单号201507020002", "状态:未付款");
		// the cash on delivery order of the seed shows as such
		openOrder(more, new OrderListActivity[1], new int[] { R.id.order_num, R.id.order_state, R.id.order_count },
				"订单号201507010001", "状态:货到付款", "数量:1");
		// The second openOrder only proves that the seed's cash on delivery row exists. Its screen
		// and position are thrown away.
		OrderContentActivity detail = next(orders[0], () -> orders[0].listView.performItemClick(null, row, row),
				OrderContentActivity.class);
		ListView lines = (ListView) detail.findViewById(R.id.ordercontent_LV);
		assertEquals("名称:星辰手机 X1", textInRow(lines, 0, R.id.p_name));

		Button pay = (Button) detail.findViewById(R.id.top_button_two);
		// Paying from the detail confirms only this order's 星辰手机 X1 at 1099.0, not the X4 in the
		// cart, with the account's receiver name and an online pay style.
		AffirmOrder affirm = next(detail, pay::performClick, AffirmOrder.class);
		ListView products = (ListView) affirm.findViewById(R.id.affirmorder_lv);
		assertEquals(1, products.getAdapter().getCount());
		assertEquals("星辰手机 X1", textInRow(products, 0, R.id.shoppingCar_name_TV));
		assertEquals("1099.0", text(affirm, R.id.shoppingcar_totalPrice));
		assertEquals("测试用户", text(affirm, R.id.affirmorder_takeName));
		assertTrue(text(affirm, R.id.affirmorder_buy_style).contains("在线"));
	}
}
