/*
 * Turns a news-list JSON reply into a List of News or an Error with a user-facing message; the
 * keys article, error, zero and null are tried in that order and the first match decides.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.News;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯信息数据解析器
 * @see News
 *
 */
public final class NewsParser extends ResponseParser {
	@Override
	public final Object parse(String responseString) throws JSONException {
		JSONObject json = new JSONObject(responseString);
		Object result = null;
		if (matchesResponse(json, "article")) {// 如果正常
			List<News> news = JSON.parseArray(json.getString("article"), News.class);

			String total = json.getString("total");

			// The total is stored only on the first News, so readers take it from index 0.
			news.get(0).setTotal(Integer.parseInt(total));

			result = news;

		} else if (matchesResponse(json, "error"))// 如果连接时错误
			result = new com.velmenex.vo.Error("网络未知错误");

		else if (matchesResponse(json, "zero"))// 如果没有更多数据
			result = new com.velmenex.vo.Error("已经到底了");

		else if (matchesResponse(json, "null"))// 如果没有任何数据
			result = new com.velmenex.vo.Error("对不起,没有该类资讯");
		else
			// 未知错误
			result = new com.velmenex.vo.Error("网络未知错误");

		return result;

	}

}
