/*
 * Covers jobs and resumes: the job list from menu cell 6 with paging, reading a job, and applying
 * before login, without a resume and with one. It also covers writing a resume from the more
 * screen, with its field checks. The resume saved during an apply is what lets the next apply
 * submit, so the steps must run in this order. The list is read and paged with the BusinessTest
 * helpers.
 */
package com.velmenex.activity;

import static com.velmenex.activity.BusinessTest.click;
import static com.velmenex.activity.BusinessTest.more;
import static com.velmenex.activity.BusinessTest.row;
import static com.velmenex.activity.BusinessTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import com.velmenex.package293.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs, from the main menu's 招聘 cell, and the resume, from the 更多 cell. */
public class RecruitTest extends AppTest {

	static void type(EditText field, String text) {
		// Focus moves to each field before its text is set, as a user's tap would, so the form
		// sees the same focus changes.
		field.requestFocus();
		field.setText(text);
	}

	@Test
	public void listPageReadAndApplyWithSavedResume() {
		RecruitActivity list = open(RecruitActivity.class, menuCell(6));
		answered(list);
		assertEquals(15, rows(list.recruitList));
		assertEquals("销售经理|诚聘销售经理|2015-09-29|", row(list.recruitList, 0));
		assertEquals("软件工程师|诚聘软件工程师|2015-09-28|", row(list.recruitList, 1));
		// Page two adds 2 jobs, from 15 to 17. Rows here start at 0, so row 16 is the last.
		more(list.recruitList, list);
		assertEquals(17, rows(list.recruitList));
		assertEquals("产品经理|诚聘产品经理|2015-09-13|", row(list.recruitList, 16));

		click(list.recruitList, 16);
		RecruitContentActivity job = next(list, RecruitContentActivity.class);
		assertEquals("诚聘产品经理", text(job, R.id.title));
		assertTrue(text(job, R.id.content).contains("招聘产品经理若干名"));
		View apply = job.findViewById(R.id.gomyinfo);
		apply.performClick();
		assertEquals("您还没登录,请先登录!", ShadowToast.getTextOfLatestToast());
		logInFrom(job);

		// Once logged in, applying without a saved resume opens the resume form with the job's
		// name filled in.
		apply.performClick();
		assertEquals("您还没有简历,请填写并保存!", ShadowToast.getTextOfLatestToast());
		WrityResumeActivity form = next(job, WrityResumeActivity.class);
		assertEquals("产品经理", form.jobNameText.getText().toString());
		type(form.nameEdit, "张三");
		type(form.ageEdit, "28");
		type(form.phoneEdit, "13812345678");
		type(form.emailEdit, "zs@example.com");
		form.findViewById(R.id.btn_sumbit).performClick();
		assertEquals("简历保存成功", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isFinishing());

		// With a resume saved, the same apply button now submits it.
		apply.performClick();
		answered(job);
		assertEquals("简历提交成功", ShadowToast.getTextOfLatestToast());
		assertTrue(job.isFinishing());
	}

	@Test
	public void writeCheckSaveAndViewResume() {
		ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class, menuCell(7)).setup();
		MoreActivity more = controller.get();
		more.findViewById(R.id.edit_resume).performClick();
		assertEquals("您还没登录,请先登录!", ShadowToast.getTextOfLatestToast());
		logInFrom(more);
		more.findViewById(R.id.edit_resume).performClick();
		WrityResumeActivity form = next(more, WrityResumeActivity.class);

		type(form.phoneEdit, "12345");
		type(form.emailEdit, "not-an-email");
		// The invalid phone number leaves the phone field with a red background.
		assertEquals(Color.RED, ((ColorDrawable) form.phoneEdit.getBackground()).getColor());
		form.findViewById(R.id.btn_sumbit).performClick();
		assertEquals("信息填写不正确,请核实", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());

		// Fixing job, name and phone while the email is still invalid is refused.
		type(form.jobNameEdit, "会计");
		type(form.nameEdit, "李四");
		type(form.phoneEdit, "13912345678");
		form.findViewById(R.id.btn_sumbit).performClick();
		assertEquals("信息填写不正确,请核实", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());

		type(form.emailEdit, "ls@example.com");
		// Reset so that the identical refusal text below must come from a new toast.
		ShadowToast.reset();
		form.findViewById(R.id.btn_sumbit).performClick();
		assertEquals("信息填写不正确,请核实", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());

		// Saving succeeds only after age, remark and an education picked from the popup are set.
		type(form.ageEdit, "30");
		type(form.remarkEdit, "五年财务经验");
		form.educationText.performClick();
		assertTrue(form.educationPopup.isShowing());
		form.educationPopup.getContentView().findViewById(R.id.shuoshi).performClick();
		assertEquals("硕士", form.educationText.getText().toString());
		form.findViewById(R.id.btn_sumbit).performClick();
		assertEquals("简历保存成功", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isFinishing());

		// Pausing and resuming makes the more screen refresh. With a resume saved, the edit entry
		// is hidden.
		controller.pause().resume();
		assertEquals(View.GONE, more.findViewById(R.id.edit_resume).getVisibility());
		more.findViewById(R.id.my_resume).performClick();
		MyResumeActivity mine = next(more, MyResumeActivity.class);
		// Name, age and education are joined with runs of spaces in one text view.
		assertEquals("李四             30岁           硕士", text(mine, R.id.tv_info));
		assertEquals("会计", text(mine, R.id.tv_jobname));
		assertEquals("ls@example.com", text(mine, R.id.email));
		assertEquals("13912345678", text(mine, R.id.tv_telephone));
		assertEquals("五年财务经验", text(mine, R.id.tv_remark));
	}
}
