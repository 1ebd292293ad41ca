package com.velmenex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

// 订单控件缓存类
final class OrderViewHolder {
	/**
	 * Caches an order row's views; the product fields describe its first product only.
	 */
	TextView numberView;// 单号
	TextView totalView;// 总价
	TextView timeView;// 订单生成时间
	ImageView imageView;// 订单的某个商品图片
	TextView countView;// 订单的某个商品数量
	TextView priceView;// 订单的某个商品价格
	TextView nameView;// 订单的某个商品名称
	TextView stateView;//订单状态

	final OrderAdapter adapter;

	OrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}

}
