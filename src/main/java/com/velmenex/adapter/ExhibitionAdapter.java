/*
 * Fills list rows from Exhibition records with a row number, a shortened name, an address and a
 * two-line time span. New rows are inflated only when no recycled row is given, and their four
 * text views are cached in an ExhibitionViewHolder tag. Each bind rewrites all four views, so a
 * recycled row shows nothing from its earlier record.
 */
package com.velmenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Exhibition;

import java.util.ArrayList;

public final class ExhibitionAdapter extends BaseAdapter {
	private Context context;// 运行上下文
	/**
	 * A raw list whose elements are cast to Exhibition for each field read in getView.
	 */
	private ArrayList items;// 展会信息集合

	// 构造器
	public ExhibitionAdapter(ArrayList items, Context context) {
		this.items = items;
		this.context = context;
	}

	// 获取展会的个数
	public final int getCount() {
		return items.size();
	}

	// 获取指定位置的展会
	public final Object getItem(int position) {
		return items.get(position);
	}

	// 获取展会的位置
	public final long getItemId(int position) {
		return position;
	}

	// 每次将要画出一个View之前调用，position显示第几个item,convertView是第position个item的对象。
	// 使用ViewHolder
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		ExhibitionViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row always carries a holder, because the inflate branch below tags each
			// new row.
			viewHolder = (ExhibitionViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.exhi_item, null);
			// 序号
			TextView numberView = (TextView) convertView
					.findViewById(R.id.recruit_title);
			// 展会名称
			TextView contentView = (TextView) convertView
					.findViewById(R.id.recruit_content);
			// 展会时间
			TextView timeView = (TextView) convertView
					.findViewById(R.id.recruit_time);
			// 地址
			TextView addressView = (TextView) convertView
					.findViewById(R.id.recruit_add);
			viewHolder = new ExhibitionViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.numberView = numberView;
			viewHolder.contentView = contentView;
			viewHolder.timeView = timeView;
			viewHolder.addressView = addressView;
		}

		// Row numbers start at 1, so position 0 shows "1". The number follows the position in the
		// list, not any field of the record.
		viewHolder.numberView.setText((position+1)+"");// item序号
		// A name longer than 14 characters is cut to its first 14 and followed by "...". For
		// example, a 20-character name shows 14 characters plus the ellipsis, while a name of 14
		// characters or fewer is shown whole.
		viewHolder.contentView
				.setText(((Exhibition) items.get(position)).getName().length() > 14 ? ((Exhibition) items
						.get(position)).getName().substring(0, 14)
						+ "..."
						: ((Exhibition) items.get(position)).getName());// 展会名称
		viewHolder.addressView.setText(((Exhibition) items.get(position))
				.getAddr());// 展会地址
		// One text view holds two labelled lines, the begin time and then the end time, separated
		// by a newline.
		viewHolder.timeView.setText("\u5f00\u59cb\u65f6\u95f4:"
				+ ((Exhibition) items.get(position)).getBegintime()
				+ "\n\u7ed3\u675f\u65f6\u95f4:"
				+ ((Exhibition) items.get(position)).getEndtime());// 展会时间
		return convertView;
	}
}
