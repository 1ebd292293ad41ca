package com.velmenex.parser;

import com.velmenex.vo.Error;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountResultParser extends ResponseParser {
	
	@Override
	public final Object parse(String responseString) throws JSONException {
		JSONObject jObject = new JSONObject(responseString);
		Object requestResult = null;
		String result = jObject.getString("response");
		if (result != null) {
			// Each known code maps to its own Error message; unknown codes get the generic one.
			if ("isnull".equals(result)) {
				requestResult = new Error("网络未知错误");
			}else if ("notexist".equals(result)) {
				requestResult = new Error("用户名不存在");
			}else if ("pwderror".equals(result)) {
				requestResult = new Error("密码错误");
			}else if ("userexist".equals(result)) {
				requestResult = new Error("用户名已存在");
			} else if ("notpay".equals(result)) {
				requestResult = new Error("暂时不支持支付宝付款");
			}else if ("success".equals(result)) {
				// Success returns the String itself, so callers tell success from failure by type:
				// String versus Error.
				requestResult = result;
			}else {
				requestResult = new Error("网络未知错误");
			}
 		}else {
 			requestResult = new Error("网络未知错误");
		}
		return requestResult;
	}
}
