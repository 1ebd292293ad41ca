/*
 * Caches the name, description and picture views of a product row for ProductAdapter.
 */
package com.velmenex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

// 产品缓存类
final class ProductViewHolder {
	TextView nameView;// 产品名称
	TextView introView;// 产品介绍
	ImageView imageView;// 图片

	final ProductAdapter adapter;

	ProductViewHolder(ProductAdapter adapter) {
		this.adapter = adapter;
	}

}
