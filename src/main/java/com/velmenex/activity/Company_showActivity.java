/*
 * Shows a company's description and picture from a Company passed in the intent, with buttons that
 * lead to its contact, news and product pages. initViews shows at most 80 characters of the
 * description and hides the expand button when nothing was cut off. bindListeners wires the
 * expand, collapse and navigation buttons to listener objects that each receive this activity.
 * setLayout reads the Company, so it must run before initViews.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.util.AsyncImageLoader;
import com.velmenex.vo.Company;

public class Company_showActivity extends BaseActivity
{
    Company company;
    
    private Button linkButton;
    private Button newsButton;
    private Button productButton;
    
    Button moreButton;
    Button littleButton;
    TextView infoView;
    
    
    
    @Override
    protected final void initViews()
    {
        this.setTitleBar("公司详情");
        ImageView companyPic = (ImageView) this.findViewById(R.id.company_pic);
        this.newsButton = (Button) this.findViewById(R.id.company_news_but);
        this.linkButton = (Button) this.findViewById(R.id.company_linkmethed_but);
        this.productButton = (Button) this
                .findViewById(R.id.company_product_but);
        this.moreButton = (Button) this.findViewById(R.id.company_info_more_but);
        this.littleButton = (Button) this.findViewById(R.id.company_info_little_but);
        this.infoView = (TextView) this.findViewById(R.id.company_info_tv);
        
        // For example, a 100-character description becomes its first 80 characters plus "...", and
        // the more button stays visible. A description of exactly 80 characters is shown whole,
        // and the next check hides the button.
        String txt = company.getDes().length()>80?(company.getDes().substring(0,80) + "..."):company.getDes();
        if(company.getDes().length()<=80)
        {
            this.moreButton.setVisibility(View.GONE);
        }
        // Whitespace is removed after truncation, so the text shown can be shorter than 80
        // characters, and the spaces between words are removed too. The numeric character
        // references for curly double quotes become plain double quotes, and the prefix acts as a
        // paragraph indent.
        this.infoView.setText("　　"+txt
                .replaceAll("\\s", "")
                .replaceAll("&#8220;", "\"")
                .replaceAll("&#8221;", "\""));
        String url = company.getCorppic();
        AsyncImageLoader imageLoader = new AsyncImageLoader(companyPic,
                url, this);
        imageLoader.load();
    }

    @Override
    protected final void onUnknownClick(View v)
    {

    }

    @Override
    protected final void setLayout()
    {
        this.setContentView(R.layout.activity_company_show);
        // Deserialized from the "company" extra; initViews dereferences it, so the extra is
        // required.
        company = (Company) this.getIntent().getSerializableExtra("company");
    }

    @Override
    protected final void loadData()
    {
        
    }

    @Override
    protected final void bindListeners()
    {
        this.moreButton.setOnClickListener(new ExpandDescListener(this));
        this.littleButton.setOnClickListener(new CollapseDescListener(this));
        this.linkButton.setOnClickListener(new CompanyLinkListener(this));
        this.newsButton.setOnClickListener(new CompanyMessageListener(this));
        this.productButton.setOnClickListener(new CompanyTabListener(this));

    }

    @Override
    public void onBackPressed()
    {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        this.disableTabBar();
        super.onCreate(savedInstanceState);
    }

}
