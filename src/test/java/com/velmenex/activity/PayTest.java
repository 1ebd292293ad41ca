/*
 * Follows order submission from the cart to the payment service, without a login screen.
 * checkoutForm puts a user into GloableParms, adds a product and reaches the order form. submit
 * fills the receiver, picks a pay style, checks the confirmation screen and submits. The online
 * tests set up PayServiceStandIn on the application (or leave it unbound) before submitting, then
 * read the alert that results. The last test checks signing and answer verification with no screen
 * at all. checkoutForm stores the more tab that assertNewestOrder uses, so it must run first.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.DeadObjectException;
import android.os.Looper;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;
import com.velmenex.package293.R;
import com.velmenex.pay.PayConfig;
import com.velmenex.pay.PaymentResultVerifier;
import com.velmenex.pay.RsaSigner;
import com.velmenex.vo.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.PayServiceStandIn;

/** Placing an order from the cart, cash on delivery or online through the payment stand-in. */
public class PayTest extends AppTest {
	/**
	 * The application whose service bindings the tests set up and inspect.
	 */
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Set by checkoutForm and read by assertNewestOrder to open my orders.
	 */
	TabFiveActivity more;

	/** Logged in as LoginCallback does, a product in the cart, checkout: the order form. */
	CreateOrderActivity checkoutForm() {
		UserInfo user = new UserInfo();
		user.setUserid("1001");
		user.setUsername("13800000000");
		// Setting the flag and the user directly skips the login screen.
		GloableParms.loggedIn = true;
		GloableParms.getInstance().setUser(user);
		TabTwoActivity tab = ShopTest.clickTab(ShopTest.openShop(), R.id.tabtwo, TabTwoActivity.class);
		waitUntil(() -> tab.items != null);
		CartTest.addToCart(tab, 2, "星辰手机 X4");
		more = ShopTest.clickTab(tab, R.id.tabfive, TabFiveActivity.class);
		more.findViewById(R.id.tab_five_shoppingCar).performClick();
		ShoppingCarActivity cart = next(more, ShoppingCarActivity.class);
		cart.findViewById(R.id.shoppingcar_buy).performClick();
		return next(cart, CreateOrderActivity.class);
	}

	/** Fills and saves the receiver, picks how to pay and submits the order it confirms. */
	AffirmOrder submit(CreateOrderActivity form, int buyStyle, String style) {
		form.nameEdit.setText("张三");
		form.addressEdit.setText("杭州市文三路2号");
		form.phoneEdit.setText("13900000000");
		form.postcodeEdit.setText("310000");
		form.findViewById(R.id.createOrder_save).performClick();
		// buyStyle is the id of the pay style radio button, such as R.id.online_buy or
		// R.id.offline_buy.
		form.findViewById(buyStyle).performClick();
		form.findViewById(R.id.createOrder_create).performClick();
		AffirmOrder affirm = next(form, AffirmOrder.class);
		assertEquals(style, text(affirm, R.id.affirmorder_buy_style));
		assertEquals("张三", text(affirm, R.id.affirmorder_takeName));
		// One 星辰手机 X4 makes the 1399.0 total in every test.
		assertEquals("1399.0", text(affirm, R.id.shoppingcar_totalPrice));
		affirm.findViewById(R.id.affirmorder_submit).performClick();
		return affirm;
	}

	static AlertDialog dialogShown() {
		// ProgressDialog extends AlertDialog, so without this check a progress dialog shown while
		// paying would be returned instead of the result alert.
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	/** My orders (More tab): the newest row, which must be the order just placed. */
	void assertNewestOrder(AffirmOrder affirm, String state) {
		// Keeps only the digits inside out_trade_no="…": a remark holding out_trade_no="123"
		// yields 123. If there is no match, replaceAll returns the whole remark, and the row
		// comparison below fails.
		String orderNo = affirm.remark.replaceAll(".*out_trade_no=\"(\\d+)\".*", "$1");
		more.findViewById(R.id.tab_five_order).performClick();
		OrderListActivity orders = next(more, OrderListActivity.class);
		waitUntil(() -> orders.orders != null);
		assertTrue(orders.orders.size() > 1);
		String row = textInRow(orders.listView, 1, R.id.order_num) + " "
				+ textInRow(orders.listView, 1, R.id.order_state) + " " + textInRow(orders.listView, 1, R.id.order_name);
		assertEquals("订单号" + orderNo + " 状态:" + state + " 星辰手机 X4", row);
	}

	@Test
	public void onlineOrderReachesThePaymentServiceWhichAnswersUnpaid() {
		// Without answerPaid(true), the bound service's answer is reported as failed with status
		// 6001. The order still exists as unpaid, and the cart is emptied anyway.
		PayServiceStandIn.bindable(app);
		AffirmOrder affirm = submit(checkoutForm(), R.id.online_buy, "在线支付宝支付");
		AlertDialog dialog = dialogShown();
		assertEquals("支付失败。交易状态码:6001", message(dialog));
		assertTrue(GloableParms.getInstance().getCartItems().isEmpty());
		assertNewestOrder(affirm, "未付款");
	}

	@Test
	public void cashOnDeliveryPlacesTheOrderWithoutPaying() {
		CreateOrderActivity form = checkoutForm();
		// Creating the order before any receiver is entered is refused with the blank receiver
		// toast.
		form.findViewById(R.id.createOrder_create).performClick();
		assertEquals("收货信息不可为空", ShadowToast.getTextOfLatestToast());
		AffirmOrder affirm = submit(form, R.id.offline_buy, "货到付款");
		waitUntil(affirm::isFinishing);
		assertEquals("订单已提交", ShadowToast.getTextOfLatestToast());
		// Cash on delivery never binds the payment service.
		assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
		assertNewestOrder(affirm, "货到付款");
	}

	@Test
	public void missingPaymentServiceOffersToInstallThePlugIn() {
		// bindable is not called here, so binding fails and the install prompt is shown.
		AffirmOrder affirm = submit(checkoutForm(), R.id.online_buy, "在线支付宝支付");
		AlertDialog dialog = dialogShown();
		assertEquals("需要安装安全支付服务才能完成付款，是否现在安装？", message(dialog));
		shadowOf(affirm).clearNextStartedActivities();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the work posted by the positive button run before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf(affirm).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("/temp.apk"));
	}

	@Test
	public void aPayCallThatFailsStillReleasesTheService() {
		PayServiceStandIn.bindable(app);
		// the service dies during the call
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(PayServiceStandIn.ACTION).setPackage(PayServiceStandIn.SERVICE.getPackageName()),
				PayServiceStandIn.SERVICE, new IAlixPay.Stub() {
					// Throws as if the service process died mid-call. unregisterCallback throws as
					// well, so releasing the service can't depend on unregistering succeeding.
					public String Pay(String orderInfo) throws DeadObjectException {
						throw new DeadObjectException();
					}

					public void registerCallback(IRemoteServiceCallback callback) {
					}

					public void unregisterCallback(IRemoteServiceCallback callback) throws DeadObjectException {
						throw new DeadObjectException();
					}
				});
		submit(checkoutForm(), R.id.online_buy, "在线支付宝支付");
		assertTrue(message(dialogShown()).contains("DeadObjectException"));
		// No bound connection remains, so unbinding still happens after the failed call.
		assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
	}

	@Test
	public void paidAnswerShowsSuccess() {
		PayServiceStandIn.bindable(app).answerPaid(true);
		submit(checkoutForm(), R.id.online_buy, "在线支付宝支付");
		assertEquals("支付成功。交易状态码：9000", message(dialogShown()));
	}

	@Test
	public void orderIsSignedWithTheKeyPairAndThePaidAnswerVerified() {
		String order = AffirmOrder.getOrderInfo("2015070300011234", "星辰手机 X4", "品质保证", "1399.0");
		// A signature made with the private key must verify with the public key. Changing the
		// amount from 1399.0 to 1.0 must break it.
		String sign = RsaSigner.sign(order, PayConfig.privateKey);
		assertTrue(RsaSigner.verify(order, sign, PayConfig.publicKey));
		assertFalse(RsaSigner.verify(order.replace("1399.0", "1.0"), sign, PayConfig.publicKey));

		PayServiceStandIn service = new PayServiceStandIn();
		service.answerPaid(true);
		// The request is the order info, then &sign="<signature>", then the sign type.
		String paid = service.Pay(order + "&sign=\"" + sign + "\"&" + AffirmOrder.getSignType());
		// The intact paid answer verifies to 2, while the same answer with its amount edited gives
		// 1.
		assertEquals(2, new PaymentResultVerifier(paid).verify());
		assertEquals(1, new PaymentResultVerifier(paid.replace("1399.0", "1.0")).verify());
	}
}
