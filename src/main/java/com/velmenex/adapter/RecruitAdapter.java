/*
 * Fills rows from Recruit records with a job name, a title and a time. A row is inflated only when
 * no recycled row is given, and its three text views are cached in a RecruitViewHolder stored as
 * the tag, so later binds only reset the text.
 */
package com.velmenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Recruit;

import java.util.ArrayList;

public final class RecruitAdapter extends BaseAdapter {
	private Context context;// 运行上下文
	/**
	 * A raw list whose elements are cast to Recruit for each field read in getView.
	 */
	private ArrayList items;// 招聘信息集合

	// 构造器
	public RecruitAdapter(ArrayList items, Context context) {
		this.items = items;
		this.context = context;
	}

	// 获取招聘的个数
	public final int getCount() {
		return items.size();
	}

	// 获取在数组中的某个的招聘
	public final Object getItem(int position) {
		return items.get(position);
	}

	// 获取招聘的位置
	public final long getItemId(int position) {
		// The position is used as the id, so it identifies a record only while the list keeps its
		// order.
		return position;
	}

	// 每次将要画出一个View之前调用，position显示第几个item,convertView是第position个item的对象。
	// 使用ViewHolder优化
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		RecruitViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row always carries a holder, because every row inflated below is tagged
			// before it is returned.
			viewHolder = (RecruitViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.recruit_item, null);
			// 招聘职位名称
			TextView jobsView = (TextView) convertView
					.findViewById(R.id.recruit_title);
			// 招聘内容
			TextView titleView = (TextView) convertView
					.findViewById(R.id.recruit_content);
			// 发布时间
			TextView timeView = (TextView) convertView
					.findViewById(R.id.recruit_time);
			viewHolder = new RecruitViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.jobsView = jobsView;
			viewHolder.titleView = titleView;
			viewHolder.timeView = timeView;

		}
		// All three fields are rewritten on every bind, so a reused row shows nothing from its
		// earlier record.
		viewHolder.jobsView.setText(((Recruit) items.get(position)).getJobs());// 职位名称
		viewHolder.titleView.setText(((Recruit) items.get(position)).getTitle());// 招聘内容
		viewHolder.timeView.setText(((Recruit) items.get(position)).getTime());// 时间
		return convertView;
	}

}
