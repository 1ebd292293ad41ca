/*
 * Shows one recruitment post passed as the serializable "recruit" intent extra. Its title and a
 * cleaned-up description are displayed, and the apply button gets a RecruitResumeClickListener.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Recruit;

//招聘信息内容页面
public class RecruitContentActivity extends BaseActivity {
	Recruit recruit;
	private TextView recruitTitleView;
	private TextView contentView;
	private Button applyButton;

	@Override
	protected final void setLayout() {
		setContentView(R.layout.activity_recruitcontent);
		recruit = (Recruit) this.getIntent().getSerializableExtra("recruit");
	}

	@Override
	protected final void initViews() {
		this.setTitleBar("招聘详情");
		recruitTitleView = (TextView) this.findViewById(R.id.title);
		contentView = (TextView) this.findViewById(R.id.content);
		applyButton = (Button) this.findViewById(R.id.gomyinfo);

		recruitTitleView.setText(recruit.getTitle());
		// All whitespace is stripped, including line breaks, and then the curly-quote entities
		// &#8220; and &#8221; become plain double quotes. The two full-width spaces are prefixed
		// afterwards so the stripping cannot remove them; for example, Join &#8220;us&#8221; turns
		// into Join"us" behind the indent.
		contentView.setText("　　"
				+ recruit
						.getDes()
						.replaceAll("\\s", "")
						.replaceAll("&#8220;", "\"")
						.replaceAll("&#8221;", "\""));
	}

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void bindListeners() {
		applyButton.setOnClickListener(new RecruitResumeClickListener(
				RecruitContentActivity.this));
	}

	@Override
	protected final void onUnknownClick(View v) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 底部导航条置灰
		super.disableTabBar();

		super.onCreate(savedInstanceState);
	}

}
