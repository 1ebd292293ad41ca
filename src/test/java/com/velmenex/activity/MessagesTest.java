/*
 * Leaves a message as a logged-in user on a product and on an exhibition. It then checks the
 * message list opened from the screen's top button: 8 rows first, more after a footer tap, the new
 * message first as 1F and the last seeded one at the bottom. A reply sent from an opened message
 * must become the newest entry. Both tests share readPageOpenAndReply, which takes the text sent,
 * the expected last seeded message and the title the opened message should show.
 */
package com.velmenex.activity;

import static com.velmenex.activity.MenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.velmenex.package293.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Leave a message on a product or an exhibition, read its messages with paging, open one and reply. */
public class MessagesTest extends AppTest {

	private static void waitForToast(String text) {
		// Sends answer asynchronously, so the test polls until the latest toast has the wanted
		// text.
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Taps send while logged out: the screen sends the user to log in, who does so there. */
	private static void logInFrom(Activity screen, View send) {
		send.performClick();
		assertEquals("您还没登录,请先登录!", ShadowToast.getTextOfLatestToast());
		// The send tap as a guest started the login screen, which AppTest.logInFrom opens and
		// completes.
		logInFrom(screen);
		assertTrue(GloableParms.loggedIn);
	}

	/** Opens the messages through the screen's 留言 button, loaded, newest first. */
	private static LiuyanActivity messagesOf(Activity screen) {
		screen.findViewById(R.id.top_button_two).performClick();
		LiuyanActivity messages = next(screen, LiuyanActivity.class);
		waitUntil(() -> messages.messages != null);
		return messages;
	}

	/** Reads the list past its first page, opens the newest message and replies to it. */
	private static void readPageOpenAndReply(Activity screen, String mine, String lastSeeded, String on) {
		LiuyanActivity messages = messagesOf(screen);
		assertEquals(8, messages.messages.size());
		// Position 0 is the XListView header, so position 1 is the newest message, labelled 1F.
		assertEquals("1F", textInRow(messages.listView, 1, R.id.recruit_title));
		assertEquals(mine, textInRow(messages.listView, 1, R.id.recruit_content));
		messages.listView.mFooterView.performClick();
		waitUntil(() -> messages.messages.size() > 8);
		// With the header offset, position last is the final message and is labelled last + "F";
		// for example, 10 messages put "10F" at position 10.
		int last = messages.messages.size();
		assertEquals(lastSeeded, textInRow(messages.listView, last, R.id.recruit_content));
		assertEquals(last + "F", textInRow(messages.listView, last, R.id.recruit_title));

		tap(messages.listView, 1);
		LiuyanContentActivity message = next(messages, LiuyanContentActivity.class);
		assertEquals(on, text(message, R.id.title));
		assertEquals("　　" + mine, text(message, R.id.content));
		message.findViewById(R.id.gomyinfo).performClick();
		UserBackInfoActivity reply = next(message, UserBackInfoActivity.class);
		reply.input.setText("回复" + mine);
		reply.findViewById(R.id.submit).performClick();
		waitForToast("谢谢您对我们提供宝贵意见!");
		// A successful reply empties the input box.
		assertEquals("", reply.input.getText().toString());
		// the reply is now the newest message of the same product or exhibition
		assertEquals("回复" + mine, textInRow(messagesOf(screen).listView, 1, R.id.recruit_content));
	}

	@Test
	public void productMessageLeftReadAndReplied() {
		TabOne_sub_Activity products = ProductsTest.openPhones(ProductsTest.openCategories());
		tap(products.listView, 1);
		Product_showActivity product = next(products, Product_showActivity.class);
		View send = product.findViewById(R.id.submit);
		logInFrom(product, send);

		// Whitespace-only input counts as empty and gets the prompt toast.
		product.commentInput.setText("  ");
		send.performClick();
		assertEquals("请在留言板上填写内容", ShadowToast.getTextOfLatestToast());
		// The nanoTime % 10000 suffix (0 to 9999) keeps one run's message apart from those of
		// other runs.
		String mine = "红色&黑色有货吗" + System.nanoTime() % 10000;
		product.commentInput.setText(mine);
		send.performClick();
		waitForToast("您已成功留言");
		assertEquals("", product.commentInput.getText().toString());

		readPageOpenAndReply(product, mine, "请问这款手机第10个问题：有现货吗？什么", "星辰手机 X1");
	}

	@Test
	public void exhibitionMessageLeftReadAndReplied() {
		ExhibitionActivity exhibitions = open(ExhibitionActivity.class, menuCell(4));
		waitUntil(() -> exhibitions.exhibitions != null);
		tap(exhibitions.listView, 1);
		Exhibition_showActivity exhibition = next(exhibitions, Exhibition_showActivity.class);
		View send = exhibition.findViewById(R.id.submit);
		logInFrom(exhibition, send);

		// An empty box gets the same prompt as the whitespace case on the product screen.
		exhibition.feedbackEdit.setText("");
		send.performClick();
		assertEquals("请在留言板上填写内容", ShadowToast.getTextOfLatestToast());
		String mine = "展位&门票怎么申请" + System.nanoTime() % 10000;
		exhibition.feedbackEdit.setText(mine);
		send.performClick();
		waitForToast("您已成功留言");

		readPageOpenAndReply(exhibition, mine, "想参加这次展会，第9个问题：怎么报名？", "杭州国际商品博览会");
	}
}
