/*
 * Caches the single name view of a category row for reuse by CategoryTabAdapter.
 */
package com.velmenex.adapter;

import android.widget.TextView;

// 类别控件缓存类
final class CategoryTabViewHolder {
	TextView nameView;// 产品类别名称

	final CategoryTabAdapter adapter;

	CategoryTabViewHolder(CategoryTabAdapter adapter) {
		this.adapter = adapter;
	}

}
