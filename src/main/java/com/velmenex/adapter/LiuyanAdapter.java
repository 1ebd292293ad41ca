/*
 * Fills rows for a list of Liuyan messages with a floor number, a shortened content text and a
 * time. Rows are inflated only when no recycled row is given, and their text views are cached in a
 * LiuyanViewHolder stored as the tag, which later calls read back and refill.
 */
package com.velmenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Liuyan;

import java.util.ArrayList;

// 留言适配器
public final class LiuyanAdapter extends BaseAdapter {

	/**
	 * A raw list whose elements are cast to Liuyan in getView.
	 */
	private ArrayList items;// 留言集合
	private Context context;// 运行上下文

	// 构造器
	public LiuyanAdapter(ArrayList items, Context context) {
		this.items = items;
		this.context = context;
	}

	// 获取留言条数
	public final int getCount() {
		return items.size();
	}

	// 获取指定位置的留言
	public final Object getItem(int position) {

		return items.get(position);
	}

	// 获取留言的位置
	public final long getItemId(int position) {

		return position;
	}

	// 每次将要画出一个View之前调用，position显示第几个item,convertView是第position个item的对象。
	// 使用ViewHolder
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		LiuyanViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row always has a holder, because every row inflated below is tagged
			// first.
			viewHolder = (LiuyanViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.liuyan_item, null);
			// 留言第几楼
			TextView floorView = (TextView) convertView
					.findViewById(R.id.recruit_title);
			// 留言内容
			TextView contentView = (TextView) convertView
					.findViewById(R.id.recruit_content);
			// 留言发布时间
			TextView timeView = (TextView) convertView
					.findViewById(R.id.recruit_time);
			viewHolder = new LiuyanViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.floorView = floorView;
			viewHolder.contentView = contentView;
			viewHolder.timeView = timeView;
		}

		// The floor is the 1-based position followed by "F", so position 0 shows "1F".
		viewHolder.floorView.setText((position + 1) + "F");// 第几楼
		// Content longer than 20 characters is cut to its first 20 with no ellipsis. For example,
		// a 25-character message shows its first 20 characters, while shorter text appears whole.
		viewHolder.contentView
				.setText(((Liuyan) items.get(position)).getLmsgcon().length() > 20 ? ((Liuyan) items
						.get(position)).getLmsgcon().substring(0, 20)
						: ((Liuyan) items.get(position)).getLmsgcon());// 留言摘要
		viewHolder.timeView.setText(((Liuyan) items.get(position))
				.getLmsgtime());// 时间
		return convertView;
	}
}
