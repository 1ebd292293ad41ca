/*
 * Turns a job-listing JSON reply into a List of Recruit or an Error with a user-facing message;
 * the keys zhaopin, error, zero and null are tried in that order, and an unmatched reply gives a
 * generic network error.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Recruit;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 职位数据解析器
 * @see Recruit
 *
 */
public final class RecruitParser extends ResponseParser {
	@Override
	public final Object parse(String responseString) throws JSONException {
		JSONObject json = new JSONObject(responseString);
		Object result = null;

		if (matchesResponse(json, "zhaopin")) {// 如果正常
			List<Recruit> recruits = JSON.parseArray(json.getString("zhaopin"), Recruit.class); // 解析Javabean并保存在list中

			// getInt reads total as a number, and it lands only on element 0.
			recruits.get(0).setTotal(json.getInt("total"));// 设置此数据的总数

			result = recruits;// 把结果赋值并返回

		} else if (matchesResponse(json, "error"))// 如果发生网络异常
			result = new com.velmenex.vo.Error("网络未知错误");

		else if (matchesResponse(json, "zero"))// 如果没有更多数据
			result = new com.velmenex.vo.Error("已经到底了");

		else if (matchesResponse(json, "null"))// 如果没有任何数据
			result = new com.velmenex.vo.Error("对不起,没有您需要的信息");
		else
			// 未知错误
			result = new com.velmenex.vo.Error("网络未知错误");

		return result;

	}

}
