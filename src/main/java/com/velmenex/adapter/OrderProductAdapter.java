/*
 * Fills rows for a list of OrderProduct entries with name, quantity, unit price, payment price and
 * picture. Rows are reused through an OrderProductViewHolder tag, so view lookups happen only when
 * a row is first inflated. Each bind starts a fresh AsyncImageLoader for the product picture.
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
import com.velmenex.vo.OrderProduct;

import java.util.ArrayList;

public final class OrderProductAdapter extends BaseAdapter {
	private Context context;// 运行上下文
	/**
	 * A raw list whose elements are cast to OrderProduct in getView.
	 */
	private ArrayList items;// 订单商品信息集合

	// 构造器
	public OrderProductAdapter(ArrayList items, Context context) {
		this.items = items;
		this.context = context;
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

	// 每次将要画出一个View之前调用，position显示第几个item,convertView是第position个item的view对象。
	// 使用ViewHolder优化
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		OrderProductViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row always has a holder, because each newly inflated row is tagged below.
			viewHolder = (OrderProductViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.ordercontent_lv_item, null);

			// 名称
			TextView nameView = (TextView) convertView
					.findViewById(R.id.p_name);
			// 数量
			TextView countView = (TextView) convertView
					.findViewById(R.id.p_num);
			// 价格
			TextView priceView = (TextView) convertView
					.findViewById(R.id.p_price);
			// 总价
			TextView totalView = (TextView) convertView
					.findViewById(R.id.p_address);
			// 图片
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.p_pic);

			viewHolder = new OrderProductViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.nameView = nameView;
			viewHolder.countView = countView;
			viewHolder.priceView = priceView;
			viewHolder.totalView = totalView;
			viewHolder.imageView = imageView;
		}
		// The element is cast once and reused for every field below.
		OrderProduct orderProduct = (OrderProduct) items.get(position);

		viewHolder.nameView.setText("\u540d\u79f0:"+orderProduct.getProductname());
		viewHolder.countView.setText("\u6570\u91cf:"+orderProduct.getBuyqty());
		viewHolder.priceView.setText("\u4ef7\u683c:"+orderProduct.getUnitprice());
		// The view looked up under p_address shows the payment price, with a fixed label in front.
		viewHolder.totalView.setText("\u603b\u4ef7:"+orderProduct.getPaymentprice());
		
		String imgAddr = orderProduct.getProductpic();// 从数据中取得图片地址
		// Every bind creates a new loader for the row's image view, including binds of recycled
		// rows.
		AsyncImageLoader loader = new AsyncImageLoader(viewHolder.imageView,
				imgAddr, context);
		loader.load();
		return convertView;
	}

}
