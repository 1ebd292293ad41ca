/*
 * Submit handler for the business-post form. It reads the category from categoryView's tag and the
 * title, content and phone from the edit fields. When none of the three texts is blank, it builds
 * an InsertTrade request and sends it with CreateBusinessResultCallback to handle the reply.
 * Otherwise it shows an incomplete-information toast and sends nothing.
 */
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
        // A null tag is not rejected; StringBuilder.append writes it into the URL as the text
        // null.
        Integer tag = (Integer)activity.categoryView.getTag();
        // The \s pattern removes every whitespace character, inner ones too, so "a b" is sent as
        // "ab" and a field of only spaces becomes empty and fails the blank check.
        String title = activity.titleEdit.getText().toString().replaceAll("\\s", "");
        String content = activity.contentEdit.getText().toString().replaceAll("\\s", "");
        String phone = activity.phoneEdit.getText().toString().replaceAll("\\s", "");
        
        if(!StringUtils.isBlank(title) && !StringUtils.isBlank(content) && !StringUtils.isBlank(phone))
        {
	        RequestVo requestVo = new RequestVo();
	        requestVo.context = activity;
	        // User text passes through RegisterActivity.encodeParam; the tag, the user id and
	        // PayConfig.companyId are appended as they are.
	        requestVo.url = (new StringBuilder("Trade.asmx/InsertTrade?action=trade&title=")).append(RegisterActivity.encodeParam(title)).append("&typeid=").append(tag).append("&phone=").append(RegisterActivity.encodeParam(phone)).append("&con=").append(RegisterActivity.encodeParam(content)).append("&subid=").append(activity.user.getUserid()).append("&userid=").append(PayConfig.companyId).toString();
	        requestVo.jsonParser = new AccountResultParser();
	        activity.sendRequest(requestVo, new CreateBusinessResultCallback(activity));
        }
        else
        {
            Toast.makeText(activity, "信息不完整,请核实", Toast.LENGTH_SHORT).show();
        }
    }

    CreateBusinessSubmitListener(CreateBusinessActivity activity)
    {
        this.activity = activity;
    }
}
