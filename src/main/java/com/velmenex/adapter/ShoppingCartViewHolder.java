/*
 * Caches the name, price, quantity and picture views of one cart row so ShoppingCartAdapter can
 * refill them when the row is reused.
 */
package com.velmenex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

// 购物车控件缓存类
final class ShoppingCartViewHolder {
	TextView nameView;// 购物车某个商品名称
	TextView priceView;// 购物车某个商品价格
	TextView numView;// 购物车某个商品数量
	ImageView imageView;// 购物车某个商品

	final ShoppingCartAdapter adapter;
 
	ShoppingCartViewHolder(ShoppingCartAdapter adapter) {
		// An explicit call to the Object constructor, which Java would otherwise insert on its
		// own.
		super();
		this.adapter = adapter;
	}

}
