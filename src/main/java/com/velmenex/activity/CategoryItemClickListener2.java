package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velmenex.vo.Cas;

import java.io.Serializable;

/**
 * 二级类别的单击事件
 *
 *
 */
final class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {

	CategoryItemClickListener2(ProductCategoryCallback resultCallback, Cas category) {
		this.parent = resultCallback;
		this.category = category;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = this.parent.activity.getIntent();
		intent.putExtra("category", (Serializable)category.getChilds().get(position));
		intent.setClass(this.parent.activity, TabOne_sub_Activity.class);
		this.parent.activity.startActivity(intent);
	}
	
	final Cas category;
	final ProductCategoryCallback parent;

}
