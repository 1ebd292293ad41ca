/*
 * Each call makes a new UserInfoParser and returns its result unchanged.
 */
package com.velmenex.parser;

import org.json.JSONException;

/**
 * 登录结果解析器，与注册相同：UserInfo 或 Error
 * @see UserInfoParser
 */
public final class LoginParser extends ResponseParser {
	@Override
	public final Object parse(String responseString) throws JSONException {
		return new UserInfoParser().parse(responseString);
	}
}
