/*
 * Turns a category response into either a List of Category or an Error whose message depends on
 * the response kind. The first matching key wins, checked in the order class, error, zero, null.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Category;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类数据解析器
 * @see Category
 *
 */
public final class CategoryListParser extends ResponseParser {
	@Override
	public final Object parse(String responseString) throws JSONException {
		// Text that is not a JSON object throws JSONException to the caller; HttpUtil.execute
		// catches it and returns null.
		JSONObject jsonObj = new JSONObject(responseString);
		// 结果
		Object result;
		// On success the "class" array becomes a list of Category. Unlike the recruit and news
		// parsers, no total is read or attached.
		if (matchesResponse(jsonObj, "class")) {// 成功
			result = JSON.parseArray(jsonObj.getString("class"), Category.class);
		} else if (matchesResponse(jsonObj, "error"))// 错误
			result = new com.velmenex.vo.Error("网络未知错误");

		else if (matchesResponse(jsonObj, "zero"))// 到底
			result = new com.velmenex.vo.Error("已经到底了");

		else if (matchesResponse(jsonObj, "null"))// 空数据
			result = new com.velmenex.vo.Error("对不起,没有您需要的信息");
		else
			// 未知错误
			result = new com.velmenex.vo.Error("网络未知错误");

		return result;

	}
}
