/*
 * Submits the signed-in user's saved resume for the recruitment post shown by the activity. A user
 * who is not signed in is sent to the login screen. A signed-in user with no saved resume is sent
 * to the resume form, with the job name filled in. Otherwise a query-string request is built from
 * the resume, the post and the current user, and passed to the activity's sendRequest;
 * RecruitResumeCallback reports the result.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velmenex.pay.PayConfig;
import com.velmenex.parser.AccountResultParser;
import com.velmenex.util.UserResumeUtils;
import com.velmenex.vo.RequestVo;
import com.velmenex.vo.UserResume;

final class RecruitResumeClickListener implements View.OnClickListener {
	final RecruitContentActivity activity;

	RecruitResumeClickListener(RecruitContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// One Intent serves both redirect branches and is not used when the request is sent.
		Intent intent = new Intent();
		if (GloableParms.loggedIn) {
			UserResume resume = UserResumeUtils.getUserResume(activity);
			if (resume == null) {
				Toast.makeText(activity, "您还没有简历,请填写并保存!", Toast.LENGTH_SHORT).show();
				intent.setClass(activity, WrityResumeActivity.class);
				intent.putExtra("jobName", activity.recruit.getJobs());
				activity.startActivity(intent);
				// Returning here keeps a request from being built with a null resume.
				return;
			}

			RequestVo requestVo = new RequestVo();
			requestVo.context = activity;
			requestVo.jsonParser = new AccountResultParser();
			// Free-text resume fields pass through RegisterActivity.encodeParam; the post id, job,
			// user id, company id and age are appended as they are.
			requestVo.url = "Resume.asmx/InsertResume?action=resume&qyid="
					+ activity.recruit.getId() + "&job=" + activity.recruit.getJobs()
					+ "&name=" + RegisterActivity.encodeParam(resume.getUsername()) + "&phone="
					+ RegisterActivity.encodeParam(resume.getPhone()) + "&email="
					+ RegisterActivity.encodeParam(resume.getEmail()) + "&subid="
					+ GloableParms.getInstance().getUser().getUserid()
					+ "&userid=" + PayConfig.companyId + "&age="
					+ resume.getAge() + "&education="
					+ RegisterActivity.encodeParam(resume.getEducation()) + "&des="
					+ RegisterActivity.encodeParam(resume.getRemark());
			
			activity.sendRequest(requestVo, new RecruitResumeCallback(activity));

		} else {
			Toast.makeText(activity, "您还没登录,请先登录!", Toast.LENGTH_SHORT).show();
			intent.setClass(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
