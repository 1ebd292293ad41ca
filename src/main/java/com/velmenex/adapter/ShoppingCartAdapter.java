/*
 * Shows shopping-cart entries, each a Product, as rows with name, unit price, quantity and a
 * picture. Rows are reused through a ShoppingCartViewHolder tag. Each bind takes the first address
 * from the comma-separated S2 field and hands it to a new AsyncImageLoader.
 */
package com.velmenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.util.AsyncImageLoader;
import com.velmenex.vo.Product;

import java.util.ArrayList;

// 购物车商品列表适配器
public final class ShoppingCartAdapter extends BaseAdapter {

	/**
	 * A raw list whose elements are cast to Product in getView.
	 */
	private ArrayList items;// 商品信息集合
	private Context context;// 运行上下文

	public ShoppingCartAdapter(ArrayList items, Context context) {

		this.items = items;// 商品信息全集传进来
		this.context = context;// 运行上下文也是ListView所在的运行上下文
	}

	// 获取商品个数
	public final int getCount() {

		return items.size();
	}

	// 获取指定位置的商品
	public final Object getItem(int position) {
		return items.get(position);
	}

	// 获取商品的位置
	public final long getItemId(int position) {
		return position;
	}

	// 每次将要画出一个View之前调用，position显示第几个item,convertView是第position个item的对象。
	// 使用ViewHolder
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		ShoppingCartViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row always has a holder, because each inflated row is tagged in the
			// branch below.
			viewHolder = (ShoppingCartViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.shoppingcar_item, null);
			// 商品名称
			TextView nameView = (TextView) convertView
					.findViewById(R.id.shoppingCar_name_TV);
			// 商品价格
			TextView priceView = (TextView) convertView
					.findViewById(R.id.shoppingCar_price_TV);
			// 商品数量
			TextView numView = (TextView) convertView
					.findViewById(R.id.shoppingCar_num_ET);
			// 商品图片
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.shoppingCar_IV);
			viewHolder = new ShoppingCartViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.nameView = nameView;
			viewHolder.priceView = priceView;
			viewHolder.numView = numView;
			viewHolder.imageView = imageView;
		}

		viewHolder.nameView.setText(((Product) items.get(position))
				.getProductname());// 将名称显示在对应控件上
		// Appending an empty string turns the value into a String before it reaches setText.
		viewHolder.priceView.setText(((Product) items.get(position))
				.getUnitprice()
				+ "");// 把价格显示在对应控件上
		viewHolder.numView.setText(((Product) items.get(position))
				.getNum()
				+ "");
		String imageUrl = ((Product) items.get(position)).getS2();
		// S2 is split on commas and only the first part is loaded. For example, "a,b" loads "a",
		// and a value with no comma is used whole.
		String[] imgArray = imageUrl.split(",");
		AsyncImageLoader loader = new AsyncImageLoader(viewHolder.imageView,
				imgArray[0], context);// 图片的下载地址
		loader.load();// 真正执行加载
		return convertView;
	}
}
