/*
 * Turns a JSON reply whose response is trade into a list of Business parsed with fastjson; other
 * responses become an Error with a fixed message.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Business;
import com.velmenex.vo.Error;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BusinessParser extends ResponseParser {

	@Override
	public final Object parse(String responseString) throws JSONException {

		JSONObject jObject = new JSONObject(responseString);
		Object result;
		if (matchesResponse(jObject, "trade")) {
			List<Business> businesss = JSON.parseArray(
					jObject.getString("trade"), Business.class);
			// The total count is kept only on the first element, where the business list callbacks
			// read it to decide whether more pages remain.
			businesss.get(0).setTotal(jObject.getInt("total"));
			result = businesss;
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
