/*
 * Lets the user type a message and pass it to another app through the system share chooser.
 * initViews adds a back button and finds the input field and submit button. setLayout reads
 * optional product and exhibition extras, and onClick builds the share. The tab bar is disabled
 * before the base onCreate runs.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velmenex.package293.R;
import com.velmenex.vo.Exhibition;
import com.velmenex.vo.Product;

public class UserBackInfoActivity extends BaseActivity {

	EditText input;
	private Button submitButton;
	Product product;
	Exhibition exhibition;

	@Override
	protected final void initViews() {
		TextView headText = (TextView) findViewById(R.id.top_content);
		headText.setText("留　　言");
		Button backButton = (Button) findViewById(R.id.top_button_one);
		backButton.setVisibility(View.VISIBLE);
		backButton.setText("返回");
		backButton.setOnClickListener(new UserBackInfoBackListener(this));
		input = (EditText) findViewById(R.id.userBackInfo);
		submitButton = (Button) findViewById(R.id.submit);
	}

	@Override
	protected final void onUnknownClick(View v) {

	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.userbackinfo_activity);
		product = (Product) getIntent().getSerializableExtra("product");
		exhibition = (Exhibition) getIntent().getSerializableExtra("exhibition");
	}

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void bindListeners() {
		submitButton.setOnClickListener(new UserBackInfoSubmitListener(this));
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public void onClick(View v) {
		// All whitespace is removed, not only at the ends: "a b" is shared as "ab", and input made
		// only of spaces counts as empty and shows the toast.
		String desc = input.getText().toString().replaceAll("\\s", "");
		// 留言内容不为空时才进行分享
		if (desc != null && !desc.equals("")) {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, "Share");
			share.putExtra(Intent.EXTRA_TEXT, desc + "(分享自青禾行业APP)");
			// The share intent carries FLAG_ACTIVITY_NEW_TASK; the chooser wrapping it is started
			// from this activity and uses the activity title as its title.
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(share, getTitle()));
		} else {
			Toast.makeText(getApplicationContext(), "请在留言板上填写你要分享的内容!!!",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		disableTabBar();
		super.onCreate(savedInstanceState);
	}
}
