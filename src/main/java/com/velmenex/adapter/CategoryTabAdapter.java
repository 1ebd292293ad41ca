/*
 * Lists category names, one per row. A recycled row is reused through the CategoryTabViewHolder
 * stored as its tag, so the name view is looked up once per inflated row. Each call to getView
 * sets only that row's text, from the Category at the given position.
 */
package com.velmenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Category;

import java.util.ArrayList;

/**
 * 类别列表适配器
 * */
public final class CategoryTabAdapter extends BaseAdapter {

	/**
	 * A raw list whose elements are cast to Category in getView.
	 */
	private ArrayList items;// 类别集合
	private Context context;// 运行上下文

	// 构造器
	public CategoryTabAdapter(ArrayList items, Context context) {
		this.items = items;// 类别集合传进来
		this.context = context;// 运行上下文也是ListView所在的运行上下文
	}

	// 获取类别个数
	public final int getCount() {
		return items.size();
	}

	// 获取指定位置的类别
	public final Object getItem(int position) {
		return items.get(position);
	}

	// 获取类别的位置
	public final long getItemId(int position) {
		// The position doubles as the id, so it identifies a category only while the list order
		// does not change.
		return position;
	}

	// 每次将要画出一个View之前调用，position显示第几个item,convertView是第position个item的对象。
	// 使用ViewHolder
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		CategoryTabViewHolder viewHolder = null;
		if (convertView != null) {
			// A recycled row always has a holder, because every newly inflated row gets one before
			// it is returned.
			viewHolder = (CategoryTabViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.tabone_list_item, null);
			// 类别名称
			TextView nameView = (TextView) convertView
					.findViewById(R.id.tab_one_product_item_tv);

			viewHolder = new CategoryTabViewHolder(this);
			convertView.setTag(viewHolder);
			viewHolder.nameView = nameView;
		}

		// 类别名称
		viewHolder.nameView.setText(((Category) items.get(position))
				.getCategoryname());// 将类别名称显示在对应控件上
		return convertView;
	}

}
