/*
 * Shows each Product as a row with its name, an indented description and a picture. Rows are
 * reused through a ProductViewHolder tag. Each bind first resets the image view to a default
 * picture and then starts an AsyncImageLoader with the address taken from the product's S1 field.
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

public final class ProductAdapter extends BaseAdapter {

	/**
	 * A raw list whose elements are cast to Product in getView.
	 */
	private ArrayList items;// 商品信息集合
	private Context context;// 运行上下文

	// 构造器
	public ProductAdapter(ArrayList items, Context context) {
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
		// The position doubles as the id, so it holds only while the list order does not change.
		return position;
	}

	// 每次将要画出一个View之前调用，position显示第几个item,convertView是第position个item的对象。
	// 使用ViewHolder
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		ProductViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row always carries a holder, because the inflate branch tags each new
			// row.
			viewHolder = (ProductViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.tab_lv_item, null);
			// 商品名称
			TextView nameView = (TextView) convertView
					.findViewById(R.id.name);
			// 商品介绍
			TextView introView = (TextView) convertView
					.findViewById(R.id.introduce);
			// 商品图片
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.pic);
			viewHolder = new ProductViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.nameView = nameView;
			viewHolder.introView = introView;
			viewHolder.imageView = imageView;
		}
		Product product = (Product)items.get(position);
		viewHolder.nameView.setText(product.getProductname());// 将名称显示在对应控件上
		// A fixed two-character prefix is placed in front of the description text.
		viewHolder.introView.setText("\u3000\u3000" + product.getProdes());// 把介绍显示在对应控件上
		// Setting the default background on every bind, recycled rows included, puts the default
		// picture in place before the asynchronous load starts.
		viewHolder.imageView.setBackgroundResource(R.drawable.default_pic);// 显示默认图片
		String imgAddr = product.getS1();//图片的下载地址
		AsyncImageLoader loader = new AsyncImageLoader(viewHolder.imageView,imgAddr,context);
		loader.load();//真正执行加载
		return convertView;
	}
}
