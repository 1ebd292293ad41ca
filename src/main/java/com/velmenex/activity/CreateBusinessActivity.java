/*
 * Form for publishing a supply or demand post. It binds a category radio group, the title, content
 * and phone fields and a publish button. It hands this activity to BusinessTypeChangeListener for
 * category changes and to CreateBusinessSubmitListener for submission. setLayout fetches the
 * current user from the GloableParms singleton and initViews pre-fills the phone field with that
 * user's username, so a user must have been stored with setUser before this screen opens.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.UserInfo;

public class CreateBusinessActivity extends BaseActivity
{
    private RadioGroup categoryGroup;
    private Button publishButton;
    TextView categoryView;
    EditText titleEdit;
    EditText contentEdit;
    EditText phoneEdit;
    RadioButton gongyRadio;
    RadioButton qiugRadio;
    
    UserInfo user;
    
    @Override
    protected final void initViews()
    {
        this.setTitleBar("发布供求");
        this.categoryGroup = (RadioGroup) findViewById(R.id.category_box);
        this.categoryView = (TextView) findViewById(R.id.category_content);
        this.titleEdit = (EditText) findViewById(R.id.business_title_et);
        this.contentEdit = (EditText) findViewById(R.id.business_content_et);
        this.phoneEdit = (EditText) findViewById(R.id.business_phone_et);
        this.publishButton = (Button) findViewById(R.id.gopublic);
        
        this.gongyRadio = (RadioButton) findViewById(R.id.business_gongy);
        this.qiugRadio = (RadioButton) findViewById(R.id.business_qiug);
        
        // The category view starts with an Integer tag of 1, so it carries a value even if the
        // radio group never fires a change.
        this.categoryView.setTag(1);

        this.phoneEdit.setText(this.user.getUsername());
        
    }

    @Override
    protected final void onUnknownClick(View v)
    {

    }

    @Override
    protected final void setLayout()
    {
        this.setContentView(R.layout.activity_createbusniness);
        // getUser returns null until setUser has been called, and initViews uses the result
        // without a check.
        user = GloableParms.getInstance().getUser();
    }

    @Override
    protected final void loadData()
    {

    }

    @Override
    protected final void bindListeners()
    {
        this.categoryGroup
                .setOnCheckedChangeListener(new BusinessTypeChangeListener(this));
        this.publishButton.setOnClickListener(new CreateBusinessSubmitListener(
                this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        this.disableTabBar();
        super.onCreate(savedInstanceState);
    }

}
