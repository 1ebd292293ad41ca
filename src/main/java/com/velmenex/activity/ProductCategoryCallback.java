/*
 * Fills the category screen of ProductListActivity from a list of CategoryGroup objects. Each
 * group inflates category_item, sets its parent name and a CategoryAdapter grid of its children,
 * and gets a SubcategoryItemClickListener. The view is then added to categoryBox with a height
 * computed from the screen height and the child count. Views are only appended, and the box is
 * never cleared here.
 */
package com.velmenex.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmenex.adapter.CategoryAdapter;
import com.velmenex.package293.R;
import com.velmenex.vo.CategoryGroup;
import com.velmenex.vo.Error;

import java.util.ArrayList;

/**
 * 类别初始化的回调方法
 * 
 *
 */
final class ProductCategoryCallback implements ResultCallback {

	ProductCategoryCallback(ProductListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleResult(Object result) {
		if (result instanceof Error) {
			((Error)result).Toast(activity);
		} else {
			activity.categories = (ArrayList) result;
			LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
			for (CategoryGroup category : (ArrayList<CategoryGroup>) activity.categories) {
				LinearLayout view = (LinearLayout) inflater.inflate(R.layout.category_item, null);
				TextView parentText = (TextView) view.findViewById(R.id.parentcategory);
				GridView subcategoryList = (GridView) view.findViewById(R.id.subcategory);
				// The transparent selector hides the grid's default highlight on touch.
				subcategoryList.setSelector(new ColorDrawable(Color.TRANSPARENT));
				parentText.setText(category.getCategoryname());
				CategoryAdapter adapter = new CategoryAdapter(activity.getApplicationContext(),category.getChilds()); 
				LinearLayout.LayoutParams params;
				subcategoryList.setAdapter(adapter);
				// The listener is given this callback and the group, so a tap can be resolved
				// against the right parent category.
				subcategoryList.setOnItemClickListener(new SubcategoryItemClickListener(this,category));
				// 根据屏幕高度和子类别行数（每行4个）计算高度
				if (activity.metrics.heightPixels > 800) {
					// Example: 9 children gives 9/4+1 = 3 rows, so 3*96+80 = 368 px. Integer
					// division also gives 8 children 3 rows.
					params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT , (category.getChilds().size()/4+1) *96+80);
					params.bottomMargin = 32;
				} else {
					// Example on smaller screens: 9 children gives 3 rows, so 3*60+50 = 230 px,
					// with a 20 px bottom margin.
					params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT , (category.getChilds().size()/4+1) *60+50);
					params.bottomMargin = 20;
				}
				activity.categoryBox.addView(view,params);
			}
		}
	}
	
	final ProductListActivity activity;
}
