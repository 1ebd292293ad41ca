/*
 * Shows the resume saved through UserResumeUtils, with a 修改 button in the title bar that hands
 * control to ResumeEditClickListener. The fields are filled in onResume rather than initViews, so
 * each time the screen comes back to the front it shows the latest saved values, including right
 * after editing.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.util.UserResumeUtils;
import com.velmenex.vo.UserResume;

/**
 * 我的简历
 * 
 */
public class MyResumeActivity extends BaseActivity {
	private TextView infoView, jobNameView, emailView, phoneView, remarkView;

	@Override
	protected final void setLayout() {
		setContentView(R.layout.activity_myresume);
	}

	@Override
	protected final void initViews() {
		setTitleBar("我的简历");

		Button editButton = (Button) findViewById(R.id.top_button_two);
		editButton.setBackgroundResource(R.drawable.com_but);
		editButton.setText("修改");
		editButton.setOnClickListener(new ResumeEditClickListener(this));
		editButton.setVisibility(View.VISIBLE);
		
		infoView = (TextView) findViewById(R.id.tv_info);
		jobNameView = (TextView) findViewById(R.id.tv_jobname);
		emailView = (TextView) findViewById(R.id.email);
		phoneView = (TextView) findViewById(R.id.tv_telephone);
		remarkView = (TextView) findViewById(R.id.tv_remark);
	}

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void bindListeners() {
		
	}

	@Override
	protected final void onUnknownClick(View view) {
		
	}
	
	public void onCreate(Bundle savedInstanceState) {
		disableTabBar();
		super.onCreate(savedInstanceState);
	}

	protected void onResume() {
		// getUserResume has to return a resume here. The More tab only shows the entry to this
		// screen when it does.
		UserResume resume = UserResumeUtils.getUserResume(this);
		// Name, age with 岁, and education share one line, spaced apart with runs of plain spaces.
		infoView.setText(resume.getUsername() + "             " + resume.getAge() + "岁           " + resume.getEducation());
		jobNameView.setText(resume.getJobname());
		emailView.setText(resume.getEmail());
		remarkView.setText(resume.getRemark());
		phoneView.setText(resume.getPhone());
		super.onResume();
	}
}
