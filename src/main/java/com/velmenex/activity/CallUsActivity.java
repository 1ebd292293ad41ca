/*
 * Shows the contact screen for the configured company. initViews sets the title, turns the top
 * button into a back button and binds the text views that will hold the contact fields. loadData
 * sends one request; CompanyParser parses the response and the result goes to CompanyInfoCallback,
 * which is given this activity. Nothing in this class writes the contact fields, so initViews must
 * have bound them before that callback can use them.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.parser.CompanyParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.Company;
import com.velmenex.vo.RequestVo;

public class CallUsActivity extends BaseActivity
{

    /**
     * Package-visible text views that are bound in initViews; this class never sets their text
     * itself.
     */
    TextView companyNameView;
    TextView linkManView;
    TextView telView;
    TextView urlView;
    TextView emailView;
    TextView faxView;
    TextView addressView;
    
    private TextView versionView;
    
    Company company;
    
    @Override
    protected final void initViews()
    {
        TextView title = (TextView) this
                .findViewById(R.id.top_content);
        title.setText("联系我们");
        
        Button backView = (Button) this.findViewById(R.id.top_button_one);
        backView.setBackgroundResource(R.drawable.goback);
        backView.setVisibility(View.VISIBLE);
        // The shared top-bar button is made visible with the back image, and its click goes to
        // CallUsBackListener rather than to onUnknownClick.
        backView.setOnClickListener(new CallUsBackListener(this));
        
        this.companyNameView = (TextView) this.findViewById(R.id.companyName);
        this.linkManView = (TextView) this.findViewById(R.id.linkMan);
        this.telView = (TextView) this.findViewById(R.id.tel);
        this.urlView = (TextView) this.findViewById(R.id.url);
        this.emailView = (TextView) this.findViewById(R.id.email);
        this.faxView = (TextView) this.findViewById(R.id.faxes);
        this.addressView = (TextView) this.findViewById(R.id.address);
        this.versionView = (TextView) this.findViewById(R.id.vesion);
    }

    @Override
    protected final void onUnknownClick(View v)
    {
        
    }

    @Override
    protected final void setLayout()
    {
        this.setContentView(R.layout.activity_callus);
    }

    @Override
    protected final void loadData()
    {
        RequestVo request = new RequestVo();
        request.context = this;
        request.jsonParser = new CompanyParser();
        // The query carries the company id from PayConfig and a fixed type value. The parser set
        // just above turns the response into objects before the callback receives them.
        request.url = "UserInfo.asmx/AboutUs?action=callus&userId="
                + PayConfig.companyId + "&type=联系我们";
        super.sendRequest(request, new CompanyInfoCallback(this));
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
        // disableTabBar runs before super.onCreate, so the setting is already in place when
        // base-class creation starts.
        this.disableTabBar();
        super.onCreate(savedInstanceState);
    }
    
}
