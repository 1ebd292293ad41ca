/*
 * Maps a user-account JSON reply to a UserInfo or an Error by the string under its response key:
 * four codes give fixed messages, UserInfo parses the object stored under the key of the same
 * name, and any other value gives a generic network error.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息数据解析器
 * @see UserInfo
 *
 */
public final class UserInfoParser extends ResponseParser {
	@Override
	public final Object parse(String responseString) throws JSONException {

		JSONObject json = new JSONObject(responseString);

		// org.json's getString throws JSONException when response is absent.
		String response = json.getString("response");

		Object result = null;

		if (response != null)
			if ("isnull".equals(response))// "数据为空"
				result = new com.velmenex.vo.Error("网络未知错误");

			else if ("notexist".equals(response))// "用户名不存在"
				result = new com.velmenex.vo.Error("用户名不存在");

			else if ("pwderror".equals(response))// "密码错误"
				result = new com.velmenex.vo.Error("密码错误");

			else if ("userexist".equals(response))// "用户名已存在"
				result = new com.velmenex.vo.Error("用户名已存在");

			else if ("UserInfo".equals(response))// 用户信息
				result = JSON.parseObject(json.getString("UserInfo"), UserInfo.class);
			else
				result = new com.velmenex.vo.Error("网络未知错误");

		return result;
	}
}
