/*
 * Turns a JSON reply whose response is corp into a list of Company parsed with fastjson, storing
 * the reply's total on the first element only; error, zero, null and other responses each yield an
 * Error with a fixed message.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Company;
import com.velmenex.vo.Error;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CompanyListParser  extends ResponseParser {
	@Override
	public final Object parse(String responseString) throws JSONException {
		JSONObject jObject = new JSONObject(responseString);
		Object result;
		if (matchesResponse(jObject, "corp")) {
			List<Company> companys = JSON.parseArray(jObject.getString("corp"), Company.class);
			companys.get(0).setTotal(jObject.getInt("total"));
			result = companys;
		} else if (matchesResponse(jObject, "error")) {
			result =  new Error("网络未知错误");
		} else if (matchesResponse(jObject, "zero")) {
			result = new Error("已经到底了");
		} else if (matchesResponse(jObject, "null")) {
			result =  new Error("对不起,没有您需要的信息");
		}else {
			result = new Error("网络未知错误");
		}
		return result;
	}
}
