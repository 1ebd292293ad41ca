/*
 * Turns a JSON reply whose response is show into a list of Exhibition parsed with fastjson; error,
 * zero, null and any other response each become an Error with a fixed message.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Error;
import com.velmenex.vo.Exhibition;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExhibitionParser extends ResponseParser {

	@Override
	public final Object parse(String responseString) throws JSONException {
		JSONObject jObject = new JSONObject(responseString);
		Object result;
		if (matchesResponse(jObject, "show")) {
			List<Exhibition> exhibitions = JSON.parseArray(
					jObject.getString("show"), Exhibition.class);
			// The reply-level total is stored on the first element only, so readers of the list
			// must look there for it.
			exhibitions.get(0).setTotal(jObject.getInt("total"));
			result = exhibitions;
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
