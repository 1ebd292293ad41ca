/*
 * Message list for either a product or an exhibition, chosen by which intent extra is present.
 * onCreate reads both extras before super.onCreate. Every onResume calls loadMessages, which
 * resets to page 1 and asks for 8 messages: typeid 1 for a product, typeid 2 for an exhibition.
 * The result goes to LiuyanLoadCallback. loadNextPage repeats the query with the current page and
 * sends it to LiuyanMoreCallback. The product is used if both extras are set.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;

import com.velmenex.package293.R;
import com.velmenex.parser.MessageParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.Exhibition;
import com.velmenex.vo.Liuyan;
import com.velmenex.vo.Product;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;

public class LiuyanActivity extends BaseActivity
{
    XListView listView;
    
    int page,totalCount,scrollPosition;
    ArrayList<Liuyan> messages;
    
    Product product;
    Exhibition exhibition;
    
    final void loadMessages()
    {
        // Resetting the page here means that coming back to this screen reloads from the first
        // page instead of continuing where it left off.
        page = 1;
        RequestVo request = new RequestVo();
        request.context = this;
        // If neither extra is present, no url is assigned before the request is sent.
        if (product != null)
            request.url = "LeaveMsg.asmx/QueryLeaveMsg?action=msg&pageSize=8&page=1&typeid=1&userid="+PayConfig.companyId+"&modelid=" + product.getProductid();
        else if (exhibition != null)
            request.url = "LeaveMsg.asmx/QueryLeaveMsg?action=msg&pageSize=8&page=1&typeid=2&userid="+PayConfig.companyId+"&modelid=" + exhibition.getId();
        request.jsonParser = new MessageParser();
        super.sendRequest(request, new LiuyanLoadCallback(this));
        // onResume below does not call super itself. This call is the one that meets the lifecycle
        // requirement each time onResume runs loadMessages.
        super.onResume();
    }
    
    @Override
    protected final void initViews()
    {
        setTitleBar("留言列表");
        this.listView = (XListView) findViewById(R.id.recruit_LV);
        listView.setPullLoadEnable();
    }

    @Override
    protected final void onUnknownClick(View v)
    {
        
    }

    @Override
    protected final void setLayout()
    {
        // Reuses the recruit list layout, so the list id looked up in initViews comes from that
        // layout.
        this.setContentView(R.layout.activity_recruit);
    }

    @Override
    protected final void loadData()
    {
        
    }

    @Override
    protected final void bindListeners()
    {
        this.listView.setXListViewListener(new LiuyanPullListener(this));
        this.listView.setOnItemClickListener(new LiuyanItemClickListener(this));
    }
    
    protected final void loadNextPage()
    {
        RequestVo request = new RequestVo();
        request.context = this;
        // Uses the page field as it stands; this method does not advance it.
        if (this.product != null)
            request.url = "LeaveMsg.asmx/QueryLeaveMsg?action=msg&pageSize=8&page="+page+"&typeid=1&userid="+PayConfig.companyId+"&modelid=" + product.getProductid();
        else if (exhibition != null)
            request.url = "LeaveMsg.asmx/QueryLeaveMsg?action=msg&pageSize=8&page="+page+"&typeid=2&userid="+PayConfig.companyId+"&modelid=" + exhibition.getId();
        request.jsonParser = new MessageParser();
        super.sendRequest(request, new LiuyanMoreCallback(this));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        this.disableTabBar();
        // Both extras are read before super.onCreate, so they are set before any base-class code
        // that runs during creation. Either one is null when its extra is absent.
        product = (Product) this.getIntent().getSerializableExtra("product");
        exhibition = (Exhibition) this.getIntent().getSerializableExtra("exhibition");
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onResume()
    {
        this.loadMessages();
    }
    
}
