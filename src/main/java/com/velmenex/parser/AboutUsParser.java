/*
 * Turns a JSON reply into a Company, read by fastjson from its aboutus field, when response equals
 * aboutus; error, zero, null and any other response each yield an Error with a fixed message.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Company;
import com.velmenex.vo.Error;

import org.json.JSONException;
import org.json.JSONObject;

public final class AboutUsParser extends ResponseParser {

	@Override
	public final Object parse(String responseString) throws JSONException {
		JSONObject jObject = new JSONObject(responseString);
		Object result;
		if (matchesResponse(jObject, "aboutus")) {
			result = JSON.parseObject(jObject.getString("aboutus"), Company.class);
		} else if (matchesResponse(jObject, "error")) {
			result = new Error("网络未知错误");
		} else if (matchesResponse(jObject, "zero")) {
			result = new Error("已经到底了");
		} else if (matchesResponse(jObject, "null")) {
			result = new Error("对不起,没有您需要的信息");
		} else {
			result = new Error("网络未知错误");
		}
		return result;
	}
}
