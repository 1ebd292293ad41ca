/*
 * Posts the message typed on the exhibition screen. A guest is sent to LoginActivity. A logged-in
 * user's non-empty text is sent as an InsertMsg request, and SendMsgCallback handles the reply.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velmenex.parser.AccountResultParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.RequestVo;

final class SendMsgClickListener implements View.OnClickListener {

	final Exhibition_showActivity activity;
	
	SendMsgClickListener(Exhibition_showActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		if(!GloableParms.loggedIn){
			Toast.makeText(activity, "您还没登录,请先登录!", Toast.LENGTH_SHORT).show();
			// The activity's own intent is reused, so its extras travel along to LoginActivity.
			Intent intent = activity.getIntent();
			intent.setClass(activity, LoginActivity.class);
			activity.startActivity(intent);
		}else{
			String content = activity.feedbackEdit.getText().toString();//获取留言的信息
			// All whitespace is removed before sending, so hello world is posted as helloworld.
			// Whitespace-only input counts as empty.
			content = content.replaceAll("\\s", "");
			if(content!=null&&!content.equals("")){
				RequestVo requestVo = new RequestVo();
				requestVo.context = activity;
				requestVo.url = "LeaveMsg.asmx/InsertMsg"+"?action=msg&typeid="+2+"&con="+RegisterActivity.encodeParam(content.trim())+"&subid="+GloableParms.getInstance().getUser().getUserid()+"&userid="+PayConfig.companyId
						+"&modelid="+activity.exhibition.getId();
				requestVo.jsonParser = new AccountResultParser();
				activity.sendRequest(requestVo, new SendMsgCallback(activity));
			}else{
				Toast.makeText(activity.getApplicationContext(), "请在留言板上填写内容", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
