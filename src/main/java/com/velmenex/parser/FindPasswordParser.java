/*
 * Password-reset response parser: on success the result is a String carrying the server's message,
 * otherwise an Error with a fixed message.
 */
package com.velmenex.parser;

import com.velmenex.vo.Error;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码结果解析器："success" 返回该字符串，其余返回 Error
 */
public final class FindPasswordParser extends ResponseParser {
	@Override
	public final Object parse(String responseString) throws JSONException {
		JSONObject json = new JSONObject(responseString);
		Object result;
		if (matchesResponse(json, "success"))
			result = json.getString("response");
		else if (matchesResponse(json, "notexist"))// "用户名不存在"
			result = new Error("用户名不存在");
		else
			result = new Error("网络未知错误");
		return result;
	}
}
