/*
 * Drives menu cell 7. About-us loads a page into a WebView, contact-us fetches the company details
 * and fills them in, and exit asks for confirmation. The exit test first puts a file in the cache
 * directory. Cancelling must keep that file and the activity, while confirming must finish the
 * activity, delete the file and kill the process, which Robolectric records without ending the
 * JVM.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.webkit.WebView;

import com.velmenex.package293.R;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The main menu's 更多 cell: about us, contact us, exit. */
public class MoreTest extends AppTest {

	@Test
	public void aboutUsAndContactUs() {
		MoreActivity more = open(MoreActivity.class, menuCell(7));
		more.findViewById(R.id.about_us).performClick();
		AboutUsActivity about = next(more, AboutUsActivity.class);
		WebView web = (WebView) about.findViewById(R.id.about_us_WV);
		// Only the URL handed to the WebView is checked, via its shadow, not any page content.
		assertEquals("http://127.0.0.1:8293/Bus/BusContactUs.aspx?id=1", shadowOf(web).getLastLoadedUrl());

		more.findViewById(R.id.call_us).performClick();
		LinkUs contact = next(more, LinkUs.class);
		// The contact screen fetches its details, so the test waits for its progress dialog to
		// close.
		answered(contact);
		assertEquals("示例商贸有限公司", text(contact, R.id.linkmethed_companyname));
		assertEquals("王经理", text(contact, R.id.linkmethed_contactname));
		assertEquals("0571-88880001", text(contact, R.id.linkmethed_contacttel));
		assertEquals("浙江省杭州市西湖区文三路100号", text(contact, R.id.linkmethed_address));
	}

	@Test
	public void exitClearsTheCache() throws IOException {
		MoreActivity more = open(MoreActivity.class, menuCell(7));
		File cached = new File(more.getCacheDir(), "picture.png");
		// createNewFile returns false if the file already exists, so the assertion shows this run
		// created it.
		assertTrue(cached.createNewFile());

		more.findViewById(R.id.exit).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The cancel button closes the dialog, and the test waits for that before checking that
		// nothing was cleared.
		waitUntil(() -> !dialog.isShowing());
		assertTrue(cached.exists());
		assertFalse(more.isFinishing());

		more.findViewById(R.id.exit).performClick();
		// A new dialog is shown on the second tap, so the latest one is looked up again rather
		// than reusing the first.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(more::isFinishing);
		assertFalse(cached.exists());
		// ShadowProcess records the kill of this process's pid in place of ending the JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
