/*
 * Robolectric tests of the account screens. They cover logging in with the remember option and
 * logging out from the main grid, registering and then logging in and out from MoreActivity, and
 * resetting a password. Each step is checked through toasts, finishing state, view state and the
 * shared GloableParms user.
 */
package com.velmenex.activity;

import static com.velmenex.activity.RecruitTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.GridView;
import android.widget.TextView;

import com.velmenex.package293.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, find password, log out. */
public class AccountTest extends AppTest {

	@Test
	public void logInRememberedThenLogOutFromMenu() {
		// Starts on the login screen from grid cell 5 and first submits the empty form; no
		// answered call is needed before that toast check.
		LoginActivity login = open(LoginActivity.class, menuCell(5));
		login.findViewById(R.id.login).performClick();
		assertEquals("用户名密码不能为空", ShadowToast.getTextOfLatestToast());
		login.username.setText("13800000000");
		login.password.setText("000000");
		login.findViewById(R.id.login).performClick();
		answered(login);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		login.password.setText("123456");
		// Checking the box before the successful login is what makes the later login screen come
		// back filled in.
		login.rememberCheckBox.setChecked(true);
		login.findViewById(R.id.login).performClick();
		answered(login);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(login.isFinishing());
		assertEquals("1001", String.valueOf(GloableParms.getInstance().getUser().getUserid()));

		GridViewMainActivity menu = Robolectric.buildActivity(GridViewMainActivity.class).setup().get();
		GridView grid = menu.gridView;
		// With a user set, cell 5 reads as log out.
		assertEquals("登出", ((TextView) grid.getAdapter().getView(5, null, grid).findViewById(R.id.tv_home_item_name)).getText());
		// Clears earlier starts so the next check sees only what the tap starts.
		shadowOf(menu).clearNextStartedActivities();
		grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);
		// Tapping cell 5 while logged in starts no screen.
		assertNull(shadowOf(menu).getNextStartedActivity());
		// Polls until the user is cleared instead of expecting it right after the tap.
		waitUntil(() -> GloableParms.getInstance().getUser() == null);
		assertEquals("登录", ((TextView) menu.gridView.getAdapter().getView(5, null, grid).findViewById(R.id.tv_home_item_name)).getText());

		// Reopening shows the remembered pair and the checked box, and logging in with them works
		// again.
		LoginActivity again = open(LoginActivity.class, menuCell(5));
		assertEquals("13800000000", again.username.getText().toString());
		assertEquals("123456", again.password.getText().toString());
		assertTrue(again.rememberCheckBox.isChecked());
		again.findViewById(R.id.login).performClick();
		answered(again);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerThenLogInAndOutFromMore() {
		ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class, menuCell(7)).setup();
		MoreActivity more = controller.get();
		more.findViewById(R.id.login).performClick();
		LoginActivity login = next(more, LoginActivity.class);
		login.findViewById(R.id.login_register).performClick();
		RegisterActivity register = next(login, RegisterActivity.class);
		// Each field gets an invalid value and must turn red; submit then refuses the incomplete
		// form.
		type(register.userNameInput, "12345");
		type(register.passwordInput, "AB");
		type(register.confirmPasswordInput, "abc");
		type(register.emailInput, "bad@");
		type(register.companyNameInput, "测试公司");
		assertEquals(Color.RED, register.userNameInput.getCurrentTextColor());
		assertEquals(Color.RED, register.passwordInput.getCurrentTextColor());
		assertEquals(Color.RED, register.confirmPasswordInput.getCurrentTextColor());
		assertEquals(Color.RED, register.emailInput.getCurrentTextColor());
		register.findViewById(R.id.submit).performClick();
		assertEquals("信息不完整请核实", ShadowToast.getTextOfLatestToast());

		// a mobile with its country code: the '+' must reach the server as a plus when logging in too
		String mobile = "+86137" + String.format("%08d", System.nanoTime() % 100000000);
		type(register.userNameInput, mobile);
		type(register.passwordInput, "abc123");
		type(register.confirmPasswordInput, "abc123");
		type(register.emailInput, "new@example.com");
		type(register.companyNameInput, "测试 公司");
		register.findViewById(R.id.submit).performClick();
		answered(register);
		assertEquals("成功注册", ShadowToast.getTextOfLatestToast());
		// A successful registration finishes the register screen, and the login screen opened
		// before it is reused.
		assertTrue(register.isFinishing());

		login.username.setText(mobile);
		login.password.setText("abc123");
		login.findViewById(R.id.login).performClick();
		answered(login);
		assertTrue(login.isFinishing());
		// The stored username must equal the mobile character for character.
		assertEquals(mobile, GloableParms.getInstance().getUser().getUsername());

		// The buttons are checked after a pause and resume, so their state must be set by the time
		// the screen resumes.
		controller.pause().resume();
		assertEquals(android.view.View.GONE, more.findViewById(R.id.login).getVisibility());
		more.findViewById(R.id.unlogin).performClick();
		// The login button is visible right after the tap, while the user may still be set.
		assertEquals(android.view.View.VISIBLE, more.findViewById(R.id.login).getVisibility());
		waitUntil(() -> GloableParms.getInstance().getUser() == null);
		// In MoreLogoutThread, loggedIn is cleared right after the user and before the request.
		assertFalse(GloableParms.loggedIn);
	}

	@Test
	public void findPassword() {
		LoginActivity login = open(LoginActivity.class, menuCell(5));
		// The button with id cancle opens password recovery.
		login.findViewById(R.id.cancle).performClick();
		FindBackPasswordActivity find = next(login, FindBackPasswordActivity.class);
		find.findViewById(R.id.findpassword_submit).performClick();
		assertEquals("请填写用户名", ShadowToast.getTextOfLatestToast());
		find.usernameEdit.setText("13700000000");
		find.findViewById(R.id.findpassword_submit).performClick();
		answered(find);
		// This message is the Error that FindPasswordParser returns for a "notexist" reply.
		assertEquals("用户名不存在", ShadowToast.getTextOfLatestToast());
		find.usernameEdit.setText("13800000000");
		find.findViewById(R.id.findpassword_submit).performClick();
		answered(find);
		assertEquals("密码已重置并发送到注册邮箱,请查收", ShadowToast.getTextOfLatestToast());

		// a tap that lands as a screen with no request yet closes is still sent and answered
		login.findViewById(R.id.cancle).performClick();
		FindBackPasswordActivity closing = next(login, FindBackPasswordActivity.class);
		closing.usernameEdit.setText("13800000000");
		// The screen is finished before the tap, and the toast must still arrive.
		closing.finish();
		// Resetting the toast record makes sure the awaited message comes from this tap, not the
		// earlier success.
		ShadowToast.reset();
		closing.findViewById(R.id.findpassword_submit).performClick();
		waitUntil(() -> "密码已重置并发送到注册邮箱,请查收".equals(ShadowToast.getTextOfLatestToast()));
	}
}
