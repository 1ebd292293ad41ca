/*
 * Shows each Order as one row that sums up the order and its first product. The order number,
 * actual price, time and state come from the order, and the name, unit price, quantity and picture
 * come from that product. Rows are inflated once and then reused through an OrderViewHolder stored
 * as the tag. Each bind creates a new AsyncImageLoader for the picture, so loading runs on every
 * call, recycled rows included.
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
import com.velmenex.vo.Order;
import com.velmenex.vo.OrderProduct;

import java.util.ArrayList;

public final class OrderAdapter extends BaseAdapter {
	private Context context;// 运行上下文
	/**
	 * A raw list whose elements are cast to Order in getView.
	 */
	private ArrayList items;// 订单集合

	// 构造器
	public OrderAdapter(ArrayList items, Context context) {
		this.items = items;
		this.context = context;
	}

	// 获取订单个数
	public final int getCount() {
		return items.size();
	}

	// 获取在数组中的某个的订单
	public final Object getItem(int position) {
		return items.get(position);
	}

	// 获取订单的位置
	public final long getItemId(int position) {
		return position;
	}

	// 每次将要画出一个View之前调用，position显示第几个item,convertView是第position个item的对象。
	// 使用ViewHolder优化
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		OrderViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row always carries a holder, because the inflate branch tags each new row
			// before returning it.
			viewHolder = (OrderViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.order_item, null);

			// 订单号
			TextView numberView = (TextView) convertView
					.findViewById(R.id.order_num);
			// 总价
			TextView totalView = (TextView) convertView
					.findViewById(R.id.order_total);
			// 时间
			TextView timeView = (TextView) convertView
					.findViewById(R.id.order_time);
			// 订单图片
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.order_pic);
			// 数量
			TextView countView = (TextView) convertView
					.findViewById(R.id.order_count);
			// 价格
			TextView priceView = (TextView) convertView
					.findViewById(R.id.order_price);
			// 名称
			TextView nameView = (TextView) convertView
					.findViewById(R.id.order_name);
			// 状态
			TextView stateView = (TextView) convertView
					.findViewById(R.id.order_state);

			viewHolder = new OrderViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.numberView = numberView;
			viewHolder.totalView = totalView;
			viewHolder.timeView = timeView;
			viewHolder.imageView = imageView;
			viewHolder.countView = countView;
			viewHolder.priceView = priceView;
			viewHolder.stateView = stateView;
			viewHolder.nameView = nameView;
		}

		Order order = (Order) items.get(position);
		// Only the first product is shown, so each order needs at least one product here, since
		// element 0 is read unconditionally.
		OrderProduct firstProduct = (OrderProduct) order.getOrderProducts()
				.get(0);
		// Looking the element up again gives the same order as the local variable above.
		viewHolder.numberView.setText("\u8ba2\u5355\u53f7"+((Order) items.get(position)).getOrder_no());
		viewHolder.totalView.setText("\u603b\u4ef7:"+((Order) items.get(position)).getActualprice());
		viewHolder.timeView.setText("\u65f6\u95f4:"+((Order) items.get(position)).getOrdertime());
		viewHolder.priceView.setText("\u5355\u4ef7:"+firstProduct.getUnitprice());
		viewHolder.countView.setText("\u6570\u91cf:"+firstProduct.getBuyqty());
		String stateString = null;
		// States 1, 2 and 3 map to three fixed labels. Any other value leaves stateString null,
		// and string concatenation then shows the label followed by "null".
		switch(order.getOrderstate())
		{
		case 1:
			stateString = "\u672a\u4ed8\u6b3e";
			break;
		case 2:
			stateString = "\u5df2\u4ed8\u6b3e";
			break;
		case 3:
			stateString = "\u8d27\u5230\u4ed8\u6b3e";
			break;
		}
		viewHolder.stateView.setText("\u72b6\u6001:"+stateString);
		viewHolder.nameView.setText(firstProduct.getProductname());
		
		String imgAddr = firstProduct.getProductpic();// 从数据中取得图片地址
		// A new loader is created on each bind and handed the row's current image view and the
		// first product's address.
		AsyncImageLoader loader = new AsyncImageLoader(viewHolder.imageView,
				imgAddr, context);
		loader.load();
		return convertView;
	}

}
