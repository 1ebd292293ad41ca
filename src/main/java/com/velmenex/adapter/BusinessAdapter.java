/*
 * Binds a list of Business records to list rows, showing a type label, a title and a time for
 * each. A row layout is inflated only when the list view offers no recycled row, and its three
 * text views are cached in a BusinessViewHolder stored as the row's tag. Each getView call then
 * refills the cached views from the record at the given position.
 */
package com.velmenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Business;

import java.util.ArrayList;

public final class BusinessAdapter extends BaseAdapter {
	private Context context;// 运行上下文
	/**
	 * A raw list whose elements getView casts to Business, so an element of any other type throws
	 * ClassCastException when its row is drawn.
	 */
	private ArrayList items;// 供求信息集合

	// 构造器
	public BusinessAdapter(ArrayList items, Context context) {
		this.items = items;
		this.context = context;
	}

	// 获取信息的个数
	public final int getCount() {
		return items.size();
	}

	// 获取指定位置的信息
	public final Object getItem(int position) {
		return items.get(position);
	}

	// 获取信息的位置
	public final long getItemId(int position) {
		// The position serves as the id, so ids stay tied to records only while the list order
		// does not change.
		return position;
	}

	// 每次将要画出一个View之前调用，position显示第几个item,convertView是第position个item的对象。
	// 使用ViewHolder
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		BusinessViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row carries the holder set below, because every row this adapter inflates
			// is tagged before it is returned.
			viewHolder = (BusinessViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.busniness_item, null);
			// 信息类型
			TextView titleView = (TextView) convertView
					.findViewById(R.id.busniness_title);
			// 信息内容
			TextView contentView = (TextView) convertView
					.findViewById(R.id.busniness_content);
			// 发布时间
			TextView timeView = (TextView) convertView
			.findViewById(R.id.busniness_time);

			viewHolder = new BusinessViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.titleView = titleView;
			viewHolder.contentView = contentView;
			viewHolder.timeView = timeView;
			
		}
		// Type ids 0 and 1 pick one of two fixed title labels. Any other id matches no case, so a
		// recycled row keeps the title of whatever record it showed last.
		switch(((Business)items.get(position)).getTypeid())
		{
			case 0:
				viewHolder.titleView.setText("\u6c42\u8d2d\u4fe1\u606f");// 标题
				break;
			case 1:
				viewHolder.titleView.setText("\u4f9b\u5e94\u4fe1\u606f");// 标题
				break;
		}
		
		viewHolder.contentView.setText(((Business) items.get(position)).getTitle());// 信息内容
		viewHolder.timeView.setText(((Business) items.get(position)).getTime());//时间
		return convertView;
	}
}
