/*
 * Paged exhibition list. loadData requests the first page of 15 exhibitions for the configured
 * company and ExhibitionLoadCallback receives the parsed result. loadNextPage builds the same
 * query from the current page field and sends it to ExhibitionMoreCallback. The pull listener and
 * the item-click listener bound in bindListeners both receive this activity, and the paging state
 * they work with lives in its package-visible fields.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;

import com.velmenex.package293.R;
import com.velmenex.parser.ExhibitionParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;

public class ExhibitionActivity extends BaseActivity
{

    XListView listView;
    
    Integer totalCount;
    ArrayList exhibitions;
    int scrollPosition;
    /**
     * Starts at 1 to match the first request. loadNextPage never changes it, so it must be
     * advanced before each call to get a new page; for example, page 2 asks the server for items
     * 16 to 30.
     */
    int page = 1;
    
    
    
    @Override
    protected final void initViews()
    {
        this.setTitleBar("展会列表");
        this.listView = (XListView) findViewById(R.id.exhi_LV);
        listView.setPullLoadEnable();
    }

    @Override
    protected final void onUnknownClick(View v)
    {
    }

    @Override
    protected final void setLayout()
    {
        this.setContentView(R.layout.activity_exhibition);     
    }

    @Override
    protected final void loadData()
    {
        RequestVo request = new RequestVo();
        request.context = this;
        // The page is always 1 here, whatever the page field holds.
        request.url = "Show.asmx/QueryShow?action=show&pageSize=15&page=1&title=&userid="+PayConfig.companyId;
        request.jsonParser = new ExhibitionParser();
        super.sendRequest(request, new ExhibitionLoadCallback(this));
    }

    @Override
    protected final void bindListeners()
    {
        this.listView.setXListViewListener(new ExhibitionPullListener(this));
        this.listView.setOnItemClickListener(new ExhibitionItemClickListener(this));
    }

    protected final void loadNextPage()
    {
        RequestVo request = new RequestVo();
        request.context = this;
        request.url = "Show.asmx/QueryShow?action=show&pageSize=15&page="+page+"&title=&userid="+PayConfig.companyId;
        request.jsonParser = new ExhibitionParser();
        super.sendRequest(request, new ExhibitionMoreCallback(this));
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
