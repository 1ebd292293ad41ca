/*
 * Maps the response field of a JSON reply to a result: success returns the string itself, each
 * known failure code gets its own Error message, and unknown codes get a generic one. The result's
 * type, String or Error, therefore marks the outcome.
 */
package com.velmenex.parser;

import com.velmenex.vo.Error;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountResultParser extends ResponseParser {
	
	@Override
	public final Object parse(String responseString) throws JSONException {
		JSONObject jObject = new JSONObject(responseString);
		Object result = null;
		// A reply with no response field makes getString throw JSONException out of parse.
		String response = jObject.getString("response");
		if (response != null) {
			if ("isnull".equals(response)) {
				result = new Error("网络未知错误");
			}else if ("notexist".equals(response)) {
				result = new Error("用户名不存在");
			}else if ("pwderror".equals(response)) {
				result = new Error("密码错误");
			}else if ("userexist".equals(response)) {
				result = new Error("用户名已存在");
			} else if ("notpay".equals(response)) {
				result = new Error("暂时不支持支付宝付款");
			}else if ("success".equals(response)) {
				result = response;
			}else {
				result = new Error("网络未知错误");
			}
 		}else {
 			result = new Error("网络未知错误");
		}
		return result;
	}
}
