/*
 * Base class for the JSON reply parsers: each subclass implements parse, and matchesResponse tests
 * the reply's response field against an expected value.
 */
package com.velmenex.parser;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseParser {
	
	public abstract Object parse(String response) throws JSONException;
	
	public final boolean matchesResponse(JSONObject jsonObject, String expectedResponse) {
		try {
			// A null or empty expected value throws NullPointerException, which the JSONException
			// handler does not catch; a reply with no response field instead yields false.
			if (expectedResponse == null || "".equals(expectedResponse)) {
				throw new NullPointerException("the category can't be null");
			}
			String respone = jsonObject.getString("response");
			return expectedResponse.equals(respone);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
}
