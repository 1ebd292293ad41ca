/*
 * Resume form screen. setLayout inflates the layout, reads the jobName extra and builds two
 * popups: an education picker whose options call back into this activity, and an error bubble.
 * initViews then finds the fields and fills them from a saved resume, so it must run after
 * setLayout. bindListeners needs the views initViews found, and it wires the picker, the save
 * button and focus validation. onUnknownClick turns a picked option into its label. onFocusChange
 * rechecks the name, job name, phone and email fields each time focus enters or leaves them.
 */
package com.velmenex.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.util.StringUtils;
import com.velmenex.util.UserResumeUtils;
import com.velmenex.vo.UserResume;

import java.util.regex.Pattern;

public class WrityResumeActivity extends BaseActivity implements View.OnFocusChangeListener {
    EditText       ageEdit;
    boolean        emailValid;
    EditText       emailEdit;
    /**
     * Each *Focused flag turns true after that field's first focus change; until then the field
     * never shows an error, so entering an untouched field is quiet.
     */
    private boolean emailFocused;
    EditText         nameEdit;
    boolean          nameValid;
    boolean          phoneValid;
    EditText         phoneEdit;
    private boolean  phoneFocused;
    EditText         remarkEdit;
    private Button   submitButton;
    View             studyView;
    EditText         jobNameEdit;
    TextView         jobNameText;
    boolean          jobNameValid;
    private boolean  jobNameFocused;
    UserResume       userResume;
    TextView         educationText;
    PopupWindow      educationPopup;
    /**
     * One error bubble is shared by the four checked fields; each field sets errorText and anchors
     * the bubble under itself before showing it.
     */
    private PopupWindow errorPopup;
    private TextView errorText;
    private boolean  nameFocused;
    private String jobName;
    boolean formValid;

    @Override
    protected final void initViews()
    {
        setTitleBar("填写简历");
        jobNameText = (TextView) findViewById(R.id.tv_jobname);
        jobNameEdit = (EditText) findViewById(R.id.et_jobname);
        View jobNameLayout=findViewById(R.id.ll_jobname);
        educationText = (TextView) findViewById(R.id.btn_select);
        nameEdit = (EditText) findViewById(R.id.et_name);
        ageEdit = (EditText) findViewById(R.id.et_age);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        emailEdit = (EditText) findViewById(R.id.et_email);
        remarkEdit = (EditText) findViewById(R.id.et_remark);
        studyView = findViewById(R.id.study);
        submitButton = (Button) findViewById(R.id.btn_sumbit);
        // A jobName extra that is not empty once whitespace is removed fixes the job: it is shown
        // read-only in jobNameText, the edit row is hidden, and jobNameEdit still receives the
        // value so it can be saved.
        if (jobName != null && !jobName.replaceAll("\\s","").equals(""))
        {
            jobNameText.setVisibility(View.VISIBLE);
            jobNameText.setText(jobName);
            jobNameLayout.setVisibility(View.GONE);
            jobNameEdit.setText(jobName);
                
        }
        // A saved resume overwrites the fields after the extra is applied. A stored job name
        // therefore replaces the extra in jobNameEdit, while jobNameText keeps showing the extra.
        userResume = UserResumeUtils.getUserResume(getApplicationContext());
        if (userResume != null)
        {
            jobNameEdit.setText(userResume.getJobname());
            educationText.setText(userResume.getEducation());
            nameEdit.setText(userResume.getUsername());
            // String concatenation turns whatever getAge returns into text for the field.
            ageEdit.setText("" + userResume.getAge());
            phoneEdit.setText(userResume.getPhone());
            emailEdit.setText(userResume.getEmail());
            remarkEdit.setText(userResume.getRemark());
        }
    }

    /**
     * Maps the tapped education option's id to its label, writes it to educationText and closes
     * the picker. An id outside the seven cases leaves text null, and null is still passed to
     * setText.
     */
    @Override
    protected final void onUnknownClick(View view) {
        int id = view.getId();
        String text = null;
    	switch (id) {
            case R.id.zhongzhuan:
                text = "中专";
            break;
            case R.id.benke:
                text = "本科";
            break;
            case R.id.chuzhong:
                text = "初中";
            break;
            case R.id.dazhuan:
                text = "大专";
            break;
            case R.id.gaozhong:
                text = "高中";
            break;
            
            case R.id.shuoshi:
                text = "硕士";
            break;
            
            case R.id.boshi:
                text = "博士";
            break;
        }
    	educationText.setText(text);
        if (educationPopup != null) {
            educationPopup.dismiss();
        }
    }

    @Override
    protected final void setLayout() {
        setContentView(R.layout.activity_writyresume);
        // Read here rather than in initViews because initViews already needs it to decide whether
        // the job field is editable.
        jobName=getIntent().getStringExtra("jobName");
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View educationPopupView = layoutInflater.inflate(R.layout.study_popuwindow_item, null);
        // The picker is built once and reused. Its seven option views all register this activity
        // as their click listener, and onUnknownClick maps their ids to labels.
        educationPopup = new PopupWindow(educationPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        educationPopup.setOutsideTouchable(false);
        educationPopup.setContentView(educationPopupView);
        educationPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View chuzhong = educationPopupView.findViewById(R.id.chuzhong);
        View gaozhong = educationPopupView.findViewById(R.id.gaozhong);
        View zhongzhuan = educationPopupView.findViewById(R.id.zhongzhuan);
        View dazhuan = educationPopupView.findViewById(R.id.dazhuan);
        View benke = educationPopupView.findViewById(R.id.benke);
        View shuoshi=    educationPopupView.findViewById(R.id.shuoshi);
        View boshi=    educationPopupView.findViewById(R.id.boshi);
        chuzhong.setOnClickListener(this);
        gaozhong.setOnClickListener(this);
        zhongzhuan.setOnClickListener(this);
        dazhuan.setOnClickListener(this);
        benke.setOnClickListener(this);
        shuoshi.setOnClickListener(this);
        boshi.setOnClickListener(this);
        View errorPopupView = layoutInflater.inflate(R.layout.popwindow,null);
        // The error bubble's message view is kept in errorText so onFocusChange can change the
        // text before each show.
        errorPopup = new PopupWindow(errorPopupView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        errorText = (TextView)errorPopupView.findViewById(R.id.error_content);
    }

    @Override
    protected final void loadData() {
    }

    @Override
    protected final void bindListeners() {
        educationText.setOnClickListener(new WrityResumeDropdownListener(this));
        submitButton.setOnClickListener(new WrityResumeSaveListener(this));
        // Only these four fields get focus checks; age and remark are never validated here.
        jobNameEdit.setOnFocusChangeListener(this);
        nameEdit.setOnFocusChangeListener(this);
        phoneEdit.setOnFocusChangeListener(this);
        emailEdit.setOnFocusChangeListener(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	disableTabBar();
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Checks the field whose focus changed, in the same way for each field. The valid flag is
     * recomputed on every change. From the second change on, an invalid field shows the bubble
     * when it gains focus, and when it loses focus the bubble is dismissed and the field turns
     * red. A valid field that loses focus dismisses the bubble. Example with an empty name:
     * focusing it first shows nothing; leaving it turns it red; focusing it again clears the red
     * and shows the bubble.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int viewid = view.getId();
        if (hasFocus)
        {
            // Gaining focus resets the background to transparent, which undoes any earlier red
            // mark before the field is checked again.
            view.setBackgroundResource(android.R.color.transparent);
        }
        switch(viewid) {
	        case R.id.et_name:
	        	this.nameValid = !StringUtils.isBlank(nameEdit.getText().toString());
	        	if (nameFocused)
	        	{
		        	if (nameValid)
		        	{
		        		if (!hasFocus)
		        		{
		                  errorPopup.dismiss();
		        		}
		        	}
		        	else
		        	{
		        		if (hasFocus)
		        		{
		        			errorText.setText("姓名不可为空");
		                    errorPopup.showAsDropDown(nameEdit);
		        		}
		        		else
		        		{
		        			errorPopup.dismiss();
		        			nameEdit.setBackgroundColor(Color.RED);
		        		}
		        	}
	        	}
	        	// Set only after the checks, so the very first focus change can never show an
	        	// error.
	        	nameFocused = true;
	        break;
	        case R.id.et_phone:
	        	// Pattern.matches needs the whole text to match. The text may start with + and
	        	// digits, then needs 1, one of 3, 4, 5 or 8, and nine more digits. So 13812345678
	        	// and +8613812345678 pass, while 12812345678 fails on its second digit.
	        	this.phoneValid = Pattern.matches("(\\+\\d+)?1[3458]\\d{9}$", phoneEdit.getText().toString());
        		if (phoneFocused)
        		{
        			if (phoneValid)
        			{
        				if (!hasFocus)
        				{
        					errorPopup.dismiss();
        				}
        			}
        			else
        			{
        				if (hasFocus)
        				{
        					errorText.setText("请填写正确电话");
        					errorPopup.showAsDropDown(phoneEdit);
        				}
        				else
        				{
        					errorPopup.dismiss();
        					phoneEdit.setBackgroundColor(Color.RED);
        				}
        			}
        		}
	        	phoneFocused = true;
	        break;
	        case R.id.et_email:
	        	this.emailValid = Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", emailEdit.getText().toString());
        		if (emailFocused)
        		{
        			if (emailValid)
        			{
        				if (!hasFocus)
        				{
        					errorPopup.dismiss();
        				}
        			}
        			else
        			{
        				if (hasFocus)
        				{
        					errorText.setText("请填写正确邮箱");
        					errorPopup.showAsDropDown(emailEdit);
        				}
        				else
        				{
        					errorPopup.dismiss();
        					emailEdit.setBackgroundColor(Color.RED);
        				}
        			}
        		}
	        	emailFocused = true;
	        break;
	        case R.id.et_jobname:
	        	// The job name only has to be non-blank, like the name check.
	        	this.jobNameValid = !StringUtils.isBlank(jobNameEdit.getText().toString());
	        	if (jobNameFocused)
	        	{
		        	if (jobNameValid)
		        	{
		        		if (!hasFocus)
		        		{
		        			errorPopup.dismiss();
		        		}
		        	}
		        	else
		        	{
		        		if (hasFocus)
		        		{
		        			errorText.setText("职位不可为空");
		        			errorPopup.showAsDropDown(jobNameEdit);
		        		}
		        		else
		        		{
		        			errorPopup.dismiss();
		        			jobNameEdit.setBackgroundColor(Color.RED);
		        		}
		        	}
	        	}
	        	jobNameFocused = true;
	        break;
        }
    }
}
