/*
 * Tests the shop's more tab: the login state switching its buttons, editing and keeping user info,
 * logging out, feedback with a blank check and sharing, the contact and about pages, and the exit
 * confirmation. Entries that need a login first show a toast and go to the login screen. The first
 * test refreshes the tab by pausing and resuming it, so it builds the tab through an
 * ActivityController.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.velmenex.package293.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's more tab: log in, user info, feedback, contact us, about, log out, exit. */
public class ShopMoreTest extends AppTest {

	static TabFiveActivity moreTab() {
		return ShopTest.clickTab(ShopTest.openShop(), R.id.tabfive, TabFiveActivity.class);
	}

	static View click(TabFiveActivity more, int id) {
		View v = more.findViewById(id);
		v.performClick();
		return v;
	}

	@Test
	public void logInThenUserInfoEditThenLogOutFromTheMoreTab() {
		TabOneActivity shop = ShopTest.openShop();
		// The more tab is built from the intent that the shop's tab click starts, and the
		// controller is kept for the pause and resume below.
		ActivityController<TabFiveActivity> controller = Robolectric.buildActivity(TabFiveActivity.class,
				started(shop, () -> shop.findViewById(R.id.tabfive).performClick())).setup();
		TabFiveActivity more = controller.get();
		assertEquals(View.VISIBLE, more.findViewById(R.id.tab_five_login).getVisibility());
		assertEquals(View.GONE, more.findViewById(R.id.tab_five_canclelogin).getVisibility());

		// user info needs a login
		next(more, () -> click(more, R.id.tab_five_userInfo), LoginActivity.class);
		assertEquals("您还没登录,请先登录!", ShadowToast.getTextOfLatestToast());

		LoginActivity login = next(more, () -> click(more, R.id.tab_five_login), LoginActivity.class);
		login.username.setText("13900000000");
		login.password.setText("654321");
		login.findViewById(R.id.login).performClick();
		waitUntil(login::isFinishing);
		// After pausing and resuming, the tab shows the logged-in buttons: login hidden, log out
		// shown.
		controller.pause().resume();
		assertEquals(View.GONE, more.findViewById(R.id.tab_five_login).getVisibility());
		assertEquals(View.VISIBLE, more.findViewById(R.id.tab_five_canclelogin).getVisibility());

		UserInfoActivity info = next(more, () -> click(more, R.id.tab_five_userInfo), UserInfoActivity.class);
		assertEquals("13900000000", text(info, R.id.userinfo_username_tv));
		// The edit button swaps the text views for edit fields, and complete swaps them back
		// showing the new values.
		info.editButton.performClick();
		assertEquals(View.VISIBLE, info.takeNameEdit.getVisibility());
		info.takeNameEdit.setText("个人信息收货人");
		info.takeAddressEdit.setText("四川省成都市锦江区春熙路1号");
		info.takePhoneEdit.setText("13933334444");
		info.takePostcodeEdit.setText("610000");
		info.completeButton.performClick();
		assertEquals(View.VISIBLE, info.takeNameText.getVisibility());
		assertEquals("个人信息收货人", text(info, R.id.userinfo_takename_tv));
		// A fresh user info screen shows the edited receiver, so the edits were stored and not
		// only displayed.
		UserInfoActivity again = next(more, () -> click(more, R.id.tab_five_userInfo), UserInfoActivity.class);
		assertEquals("四川省成都市锦江区春熙路1号", text(again, R.id.userinfo_takeaddress_tv));
		assertEquals("610000", text(again, R.id.userinfo_takepostcode_tv));

		// Logging out starts another TabFiveActivity. The flag is cleared at once, while the user
		// is waited for.
		next(more, () -> click(more, R.id.tab_five_canclelogin), TabFiveActivity.class);
		assertFalse(GloableParms.loggedIn);
		waitUntil(() -> GloableParms.getInstance().getUser() == null);
	}

	@Test
	public void feedbackRefusesABlankMessageThenSendsText() {
		TabFiveActivity more = moreTab();
		// Feedback before login asks for a login first, and logInFrom completes it from the more
		// tab.
		click(more, R.id.tab_five_userBackInfo);
		logInFrom(more);
		UserBackInfoActivity feedback = next(more, () -> click(more, R.id.tab_five_userBackInfo),
				UserBackInfoActivity.class);
		// A message of only spaces counts as blank and is refused.
		feedback.input.setText("   ");
		feedback.findViewById(R.id.submit).performClick();
		assertEquals("请在留言板上填写内容", ShadowToast.getTextOfLatestToast());

		feedback.input.setText("希望增加更多灯具");
		feedback.findViewById(R.id.submit).performClick();
		answered(feedback);
		assertEquals("谢谢您对我们提供宝贵意见!", ShadowToast.getTextOfLatestToast());
		// Sending the message clears the input.
		assertEquals("", feedback.input.getText().toString());

		feedback.input.setText("希望增加更多灯具");
		Intent share = started(feedback, () -> feedback.findViewById(R.id.share).performClick())
				.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("希望增加更多灯具"));
	}

	@Test
	public void contactUsAndAboutShowTheCompany() {
		TabFiveActivity more = moreTab();
		CallUsActivity call = next(more, () -> click(more, R.id.tab_five_call_us), CallUsActivity.class);
		// Company details load asynchronously, so reading before company is set would find empty
		// text views.
		waitUntil(() -> call.company != null);
		assertEquals("公司名:示例商贸有限公司", text(call, R.id.companyName));
		assertEquals("联系电话:0571-88880001", text(call, R.id.tel));
		assertEquals("地址:浙江省杭州市西湖区文三路100号", text(call, R.id.address));

		AboutUsActivity about = next(more, () -> click(more, R.id.tab_five_about_us), AboutUsActivity.class);
		WebView web = (WebView) about.findViewById(R.id.about_us_WV);
		// The about page is a WebView that loads the company contact page.
		assertEquals("http://127.0.0.1:8293/Bus/BusContactUs.aspx?id=1", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void exitAsksThenClosesTheShop() {
		TabOneActivity shop = ShopTest.openShop();
		TabFiveActivity more = ShopTest.clickTab(shop, R.id.tabfive, TabFiveActivity.class);
		click(more, R.id.tab_five_exit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出?", shadowOf(dialog).getMessage().toString());
		// Declining closes only the dialog, and the tab stays open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitUntil(() -> !dialog.isShowing());
		assertFalse(more.isFinishing());

		click(more, R.id.tab_five_exit);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirming finishes both the more tab and the shop it was opened from.
		waitUntil(() -> more.isFinishing() && shop.isFinishing());
	}
}
