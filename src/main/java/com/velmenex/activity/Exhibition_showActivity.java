/*
 * Shows one exhibition passed in the intent as "exhibition": its name, address, start and end
 * times and description. It also has a feedback box with a submit button and a top-right message
 * button. setLayout reads the Exhibition so that initViews can fill the views. The message button
 * goes to ExhibitionLeaveMsgClickListener and the submit button to SendMsgClickListener, while
 * onClick builds a plain-text share of the name and description.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Exhibition;

public class Exhibition_showActivity extends BaseActivity
{
    
    Exhibition exhibition;
    
    private TextView nameView;
    private TextView addressView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView contentView;
    EditText feedbackEdit;
    private Button submitButton;
    
    @Override
    protected final void initViews()
    {
        this.setTitleBar("展会详情");
        
        Button leaveButton = (Button) this.findViewById(R.id.top_button_two);
        leaveButton.setText("留言");
        leaveButton.setVisibility(View.VISIBLE);
        leaveButton.setTextColor(Color.WHITE);
        leaveButton.setBackgroundResource(R.drawable.right_but);
        // This button has its own listener, so its clicks never reach onUnknownClick.
        leaveButton.setOnClickListener(new ExhibitionLeaveMsgClickListener(this));
        
        this.nameView = (TextView) findViewById(R.id.exhibition_name_tv);
        this.addressView = (TextView) findViewById(R.id.exhibition_address_tv);
        this.startTimeView = (TextView) findViewById(R.id.exhibition_timestart_tv);
        this.endTimeView = (TextView) findViewById(R.id.exhibition_timeend_tv);
        this.contentView = (TextView) findViewById(R.id.exhibition_content);
        this.feedbackEdit = (EditText) findViewById(R.id.userBackInfo);
        this.submitButton = (Button) findViewById(R.id.submit);
        
        // For example, a 30-character name is cut to its first 24 characters plus "...", 27
        // characters in all. Names of 24 characters or fewer are shown unchanged.
        String name = exhibition.getName().length() > 24 ? (exhibition.getName().substring(0, 24) + "...") : exhibition.getName();
        this.nameView.setText(name);
        this.addressView.setText(exhibition.getAddr());
        this.startTimeView.setText(exhibition.getBegintime());
        this.endTimeView.setText(exhibition.getEndtime());
        // Unlike the name, the description is not truncated. All whitespace is removed, the
        // curly-quote references become straight quotes, and an indent prefix is added.
        this.contentView.setText("　　"+exhibition.getDes()
                .replaceAll("\\s", "")
                .replaceAll("&#8220;", "\"")
                .replaceAll("&#8221;", "\""));
    }

    @Override
    protected final void onUnknownClick(View v)
    {
    }

    @Override
    protected final void setLayout()
    {
        this.setContentView(R.layout.activity_exhibition_show);
        exhibition = (Exhibition) this.getIntent().getSerializableExtra("exhibition");
    }

    @Override
    protected final void loadData()
    {
        
    }

    @Override
    protected final void bindListeners()
    {
        this.submitButton.setOnClickListener(new SendMsgClickListener(this));
    }

    /**
     * Any click delivered to this method opens a share chooser. The shared text joins the name and
     * description with a dashed separator and a fixed suffix, and the chooser title is the
     * activity's title.
     */
    @Override
    public void onClick(View v)
    {
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("text/plain");
        shareintent.putExtra(Intent.EXTRA_SUBJECT,"Share");
        shareintent.putExtra(Intent.EXTRA_TEXT, exhibition.getName()+"-------"+exhibition.getDes()+"(分享自示例APP)");
        shareintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareintent, getTitle()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        this.disableTabBar();
        super.onCreate(savedInstanceState);
    }

}
