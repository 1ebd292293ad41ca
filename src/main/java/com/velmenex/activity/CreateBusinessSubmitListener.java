package com.velmenex.activity;

import android.view.View;
import android.widget.Toast;

import com.velmenex.pay.PayConfig;
import com.velmenex.parser.AccountResultParser;
import com.velmenex.util.StringUtils;
import com.velmenex.vo.RequestVo;

final class CreateBusinessSubmitListener
    implements android.view.View.OnClickListener
{

    final CreateBusinessActivity activity;

    @Override
    public final void onClick(View view)
    {
        // A missing tag is null, and StringBuilder appends it as "null".
        Integer tag = (Integer)activity.categoryView.getTag();
        // All whitespace is removed, even inside the text, before both the blank check and the
        // request, so "a b" is sent as "ab".
        String s = activity.titleEdit.getText().toString().replaceAll("\\s", "");
        String s1 = activity.contentEdit.getText().toString().replaceAll("\\s", "");
        String s2 = activity.phoneEdit.getText().toString().replaceAll("\\s", "");
        
        if(!StringUtils.isBlank(s) && !StringUtils.isBlank(s1) && !StringUtils.isBlank(s2))
        {
	        RequestVo requestVo = new RequestVo();
	        requestVo.context = activity;
	        requestVo.url = (new StringBuilder("Trade.asmx/InsertTrade?action=trade&title=")).append(RegisterActivity.encodeParam(s)).append("&typeid=").append(tag).append("&phone=").append(RegisterActivity.encodeParam(s2)).append("&con=").append(RegisterActivity.encodeParam(s1)).append("&subid=").append(activity.user.getUserid()).append("&userid=").append(PayConfig.companyId).toString();
	        requestVo.jsonParser = new AccountResultParser();
	        activity.sendRequest(requestVo, new CreateBusinessResultCallback(activity));
        }
        else
        {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, "信息不完整,请核实", 0).show();
        }
    }

    CreateBusinessSubmitListener(CreateBusinessActivity createbusinessactivity)
    {
        activity = createbusinessactivity;
    }
}
