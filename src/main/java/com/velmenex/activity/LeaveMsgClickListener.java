/*
 * Posts a product comment from Product_showActivity. A user who is not logged in is sent to login.
 * Otherwise the typed text is checked, URL-encoded and sent through activity.sendRequest, and
 * LeaveMsgResultCallback handles the reply.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.velmenex.vo.RequestVo;
import com.velmenex.pay.PayConfig;
import com.velmenex.parser.AccountResultParser;

/**
 * 留言按钮的单击监听方法
 * 
 *
 */
final class LeaveMsgClickListener implements View.OnClickListener {

	LeaveMsgClickListener(Product_showActivity product_showActivity) {
		activity = product_showActivity;
	}

	@Override
	public void onClick(View v) {
		if (!GloableParms.loggedIn) {
			Toast.makeText(activity, "您还没登录,请先登录!", Toast.LENGTH_SHORT).show();
			// This reuses the activity's own intent and only changes its target class, so any
			// extras it carries are passed on to LoginActivity.
			Intent intent = activity.getIntent();
			intent.setClass(activity, LoginActivity.class);
			activity.startActivity(intent);
		} else {
			// All whitespace is removed, not only the ends, so "a b" is sent as "ab" and input
			// made only of spaces ends up empty and is rejected.
			String content = activity.commentInput.getText().toString().replaceAll("\\s", "");
			if (null == content || content.equals("")) {
				Toast.makeText(activity.getApplicationContext(), "请在留言板上填写内容", Toast.LENGTH_SHORT).show();
			} else {
				RequestVo requestVo = new RequestVo();
				requestVo.context = activity;
				// The relative URL puts the logged-in user's id in subid, PayConfig.companyId in
				// userid, and the product id in modelid.
				requestVo.url = "LeaveMsg.asmx/InsertMsg?action=msg&typeid=1&con="
						+ encodeParam(content.trim())
						+ "&subid="
						+ GloableParms.getInstance().getUser().getUserid()
						+ "&userid="
						+ PayConfig.companyId
						+ "&modelid="
						+ activity.product.getProductid();
				requestVo.jsonParser = new AccountResultParser();
				activity.sendRequest(requestVo,new LeaveMsgResultCallback(activity));
			}
		}
	}

	/**
	 * URL-encodes one query value as UTF-8. Java platforms always support UTF-8, so the checked
	 * exception is not expected in practice and is wrapped as IllegalStateException if it ever
	 * happens.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	final Product_showActivity activity;

}
