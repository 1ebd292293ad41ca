/*
 * Turns a JSON reply whose response is msg into a list of Liuyan parsed with fastjson, with the
 * reply's total set on the first element; error, zero, null and any other response each become an
 * Error with a fixed message.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Error;
import com.velmenex.vo.Liuyan;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageParser extends ResponseParser {

	@Override
	public final Object parse(String responseString) throws JSONException {

		JSONObject jObject = new JSONObject(responseString);
		Object result;
		if (matchesResponse(jObject, "msg")) {
			 List<Liuyan> liuyans = JSON.parseArray(
						jObject.getString("msg"), Liuyan.class);

			 liuyans.get(0).setTotal(jObject.getInt("total"));
			 result = liuyans;
		} else if (matchesResponse(jObject, "error")) {
			result = new Error("网络未知错误");
		} else if (matchesResponse(jObject, "zero")) {
			result = new Error("已经到底了");
		} else if (matchesResponse(jObject, "null")) {
			result = new Error("对不起,没有您需要的信息");
		}else {
			result = new Error("网络未知错误");
		}
		return result;
	}
}
