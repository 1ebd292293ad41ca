/*
 * Builds a two-level category tree from a JSON reply whose response is class: each top-level
 * Category becomes a CategoryGroup, and its Childs array becomes that group's children. The class
 * array is read twice, once by fastjson for the top level and once per element by org.json to
 * reach Childs. Other responses yield an Error with a fixed message.
 */
package com.velmenex.parser;

import com.alibaba.fastjson.JSON;
import com.velmenex.vo.CategoryGroup;
import com.velmenex.vo.Category;
import com.velmenex.vo.Error;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryParser extends ResponseParser {

	@Override
	public final Object parse(String response) throws JSONException {

		JSONObject jObject = new JSONObject(response);
		Object result;
		String jString;
		if (matchesResponse(jObject, "class")) {
			jString = jObject.getString("class");
			List<Category> aitems = JSON.parseArray( jString,
					Category.class);
			ArrayList<CategoryGroup> groups = new ArrayList<CategoryGroup>();
			// groups is filled in aitems order, so index i in groups matches element i of the raw array.
			for (Category category : aitems) {
				// Each group copies the fields of its Category, with the parent id converted to an
				// Integer.
				groups.add(new CategoryGroup(category.getCategoryid(), category.getCategoryname(), Integer.valueOf(category.getParentid()), category.getCreatetime(), category.getCreateuserid()));
			}
			for (int i = 0; i < aitems.size(); i++) {
				// child categories of each top-level category
				jObject = new JSONArray(jString).getJSONObject(i);
				String childsJson = jObject.getString("Childs");
				ArrayList<Category> aChilds = (ArrayList<Category>) JSON
						.parseArray(childsJson, Category.class);
				groups.get(i).setChilds(aChilds);
			}
			result = groups;
		} else if (matchesResponse(jObject, "error")) {
			result = new Error("网络未知错误");
		} else if (matchesResponse(jObject, "zero")) {
			result = new Error("已经到底了");
		} else if (matchesResponse(jObject, "null")) {
			result = new Error("对不起,没有您需要的商品");
		} else {
			result = new Error("网络未知错误");
		}
		return result;
	}

}
