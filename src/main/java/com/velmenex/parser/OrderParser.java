/*
 * Parses a JSON reply whose response is order into a list of Order, attaching to each order the
 * OrderProduct list read from its own Products field. Any other response returns null, not an
 * Error.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.Order;
import com.velmenex.vo.OrderProduct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderParser extends ResponseParser {

	@Override
	public final Object parse(String responseString) throws JSONException {

		JSONObject jObject = new JSONObject(responseString);
		List<Order> orders = null;
		if (matchesResponse(jObject, "order")) {
			String jStringOrder = jObject.getString("order");
			orders = JSON.parseArray(jStringOrder,Order.class);
			for (int i = 0; i < orders.size(); i++) {
				// Every single orderProductList
				jObject = new JSONArray(jStringOrder).getJSONObject(i);
				String orderProductList = jObject.getString("Products");
				ArrayList<OrderProduct> aProducts = (ArrayList<OrderProduct>) JSON
						.parseArray(orderProductList, OrderProduct.class);
				orders.get(i).setOrderProducts(aProducts);
			}
		}
		return orders;
	}
}
