/*
 * Displays the contact details of one company that the launching intent passes under the key
 * "company". setLayout inflates the layout and reads that Company. initViews then copies the name,
 * contact, phone, email, fax, website and address into the views and starts AsyncImageLoader for
 * the picture URL, so setLayout has to run before initViews. No text is fetched over the network,
 * and loadData and bindListeners are empty.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.util.AsyncImageLoader;
import com.velmenex.vo.Company;

public class Company_LinkmethedActivity extends BaseActivity
{

    /**
     * Deserialized from the intent extra and null if the extra is absent. initViews reads it with
     * no check, so launching this screen requires that extra.
     */
    private Company company;

    @Override
    protected final void initViews()
    {
        // The title bar is set up first, and then its centre text is replaced with this screen's
        // own title.
        this.setTitleBar("返回");
        TextView textViewTitle = (TextView) this.findViewById(R.id.top_content);
        textViewTitle.setText("联系方式");
        TextView companyName = (TextView) this
                .findViewById(R.id.linkmethed_companyname);
        TextView contactName = (TextView) this
                .findViewById(R.id.linkmethed_contactname);
        TextView contactTel = (TextView) this
                .findViewById(R.id.linkmethed_contacttel);
        TextView contactEmail = (TextView) this
                .findViewById(R.id.linkmethed_email);
        TextView contactFax = (TextView) this.findViewById(R.id.linkmethed_fax);
        TextView webAddress = (TextView) this
                .findViewById(R.id.linkmethed_webaddress);
        TextView address = (TextView) this.findViewById(R.id.linkmethed_address);
        ImageView contactPic = (ImageView) this
                .findViewById(R.id.linkmethed_pic);
        companyName.setText(company.getCorpname());
        contactName.setText(company.getContactname());
        contactTel.setText(company.getPhone());
        contactEmail.setText(company.getEmail());
        contactFax.setText(company.getFax());
        webAddress.setText(company.getWebsite());
        address.setText(company.getAddress());
        String url = company.getCorppic();
        // The loader gets the image view, the picture URL and this activity. load() starts after
        // every text field has already been filled.
        new AsyncImageLoader(contactPic, url, this).load();
    }

    @Override
    protected final void onUnknownClick(View v)
    {

    }

    @Override
    protected final void setLayout()
    {
        this.setContentView(R.layout.activity_company_linkmethed);
        // Read here, right after the layout is set, so the Company is ready before initViews runs.
        company = (Company) this.getIntent().getSerializableExtra("company");
    }

    @Override
    protected final void loadData()
    {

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
        this.disableTabBar();
        super.onCreate(savedInstanceState);
    }

}
