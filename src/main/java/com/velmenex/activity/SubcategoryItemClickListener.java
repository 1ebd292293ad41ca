/*
 * Opens TabOne_sub_Activity for a tapped child of one CategoryGroup. It reuses the current
 * activity's intent, so that intent's extras travel along, and adds the child as "category".
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velmenex.vo.CategoryGroup;

import java.io.Serializable;

/**
 * 二级类别的单击事件
 *
 *
 */
final class SubcategoryItemClickListener implements AdapterView.OnItemClickListener {

	SubcategoryItemClickListener(ProductCategoryCallback resultCallback, CategoryGroup category) {
		this.parent = resultCallback;
		this.category = category;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// this.parent names the field, not the AdapterView argument.
		Intent intent = this.parent.activity.getIntent();
		// position indexes the group's child list directly, so the list view must show those
		// children in that order.
		intent.putExtra("category", (Serializable)category.getChilds().get(position));
		intent.setClass(this.parent.activity, TabOne_sub_Activity.class);
		this.parent.activity.startActivity(intent);
	}
	
	final CategoryGroup category;
	final ProductCategoryCallback parent;

}
