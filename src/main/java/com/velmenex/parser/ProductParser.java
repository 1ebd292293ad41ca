/*
 * Turns a JSON reply whose response is product into a list of Product parsed with fastjson, with
 * the reply's total set on the first element; other responses become an Error, and the null
 * response uses its own message.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Error;
import com.velmenex.vo.Product;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductParser extends ResponseParser {

	@Override
	public final Object parse(String responseString) throws JSONException {

		JSONObject jObject = new JSONObject(responseString);
		Object result;
		if (matchesResponse(jObject, "product")) {
			List<Product> products = JSON.parseArray(
					jObject.getString("product"), Product.class);
			products.get(0).setTotal(jObject.getInt("total"));
			result = products;
		} else if (matchesResponse(jObject, "error")) {
			result = new Error("网络未知错误");
		} else if (matchesResponse(jObject, "zero")) {
			result = new Error("已经到底了");
		}  else if (matchesResponse(jObject, "null")) {
			result = new Error("对不起,没有您需要的商品");
		} else {
			result = new Error("网络未知错误");
		}
		return result;
	}

}
