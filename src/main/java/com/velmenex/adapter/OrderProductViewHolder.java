/*
 * Caches the name, quantity, price, subtotal and picture views of one ordered-product row, so
 * OrderProductAdapter can refill them when the row is reused.
 */
package com.velmenex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

// 订单商品控件缓存类
final class OrderProductViewHolder {
	TextView nameView;// 名称
	TextView countView;// 数量
	TextView priceView;// 价格
	TextView totalView;// 小计
	ImageView imageView;// 图片

	final OrderProductAdapter adapter;

	OrderProductViewHolder(OrderProductAdapter adapter) {
		this.adapter = adapter;
	}

}
