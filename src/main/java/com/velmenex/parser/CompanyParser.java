/*
 * Reads a Company from the callus field when the reply's response is callus, and returns null for
 * any other response instead of an Error.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Company;

import org.json.JSONException;
import org.json.JSONObject;

public final class CompanyParser extends ResponseParser {
	@Override
	public final Object parse(String responseString) throws JSONException {
		JSONObject jObject = new JSONObject(responseString);
		Object result = null;
		if (matchesResponse(jObject, "callus")) {
			result = JSON.parseObject(jObject.getString("callus"), Company.class);
		} 
		return result;
	}
}
