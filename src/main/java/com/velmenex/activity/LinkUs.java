/*
 * Contact screen that fetches its data rather than receiving it in the intent. It reuses the
 * company contact layout and view ids, and initViews binds the text and image views into fields.
 * loadData sends one about-us request for the configured company; AboutUsParser parses it and the
 * result goes to LinkUsCallback with this activity. This class never writes those fields, so
 * filling them is left to that callback after initViews has bound them.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.parser.AboutUsParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.RequestVo;

public class LinkUs extends BaseActivity
{

    TextView nameView;
    TextView contactView;
    TextView telView;
    TextView emailView;
    TextView faxView;
    TextView websiteView;
    TextView addressView;
    
    ImageView pictureView;
    
    @Override
    protected final void initViews()
    {
        this.setTitleBar("联系我们");
        
        this.nameView = (TextView) this.findViewById(R.id.linkmethed_companyname);
        this.contactView = (TextView) this.findViewById(R.id.linkmethed_contactname);
        this.telView = (TextView) this.findViewById(R.id.linkmethed_contacttel);
        this.emailView = (TextView) this.findViewById(R.id.linkmethed_email);
        this.faxView = (TextView) this.findViewById(R.id.linkmethed_fax);
        this.websiteView = (TextView) this.findViewById(R.id.linkmethed_webaddress);
        this.addressView = (TextView) this.findViewById(R.id.linkmethed_address);
        this.pictureView = (ImageView) this.findViewById(R.id.linkmethed_pic);
    }

    @Override
    protected final void onUnknownClick(View v)
    {
        
    }

    @Override
    protected final void setLayout()
    {
        // Uses the same layout as Company_LinkmethedActivity, which is why the ids found in
        // initViews match that screen's ids.
        this.setContentView(R.layout.activity_company_linkmethed);
    }

    @Override
    protected final void loadData()
    {
        RequestVo request = new RequestVo();
        request.context = this;
        request.url = "CorpInfo.asmx/AboutUs?action=aboutus&userid="+PayConfig.companyId;
        request.jsonParser = new AboutUsParser();
        super.sendRequest(request, new LinkUsCallback(this));
    }

    @Override
    protected final void bindListeners()
    {
        
    }

    @Override
    public void onBackPressed()
    {
        this.finish();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The tab bar is disabled before super.onCreate, the same order every screen here follows.
        this.disableTabBar();
        super.onCreate(savedInstanceState);
    }

}
