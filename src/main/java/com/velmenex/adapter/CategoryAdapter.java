/*
 * Shows each Category of a list as one centred, single-line, underlined line of text. Unlike most
 * of the other adapters in this package, getView ignores the recycled convertView and inflates and
 * styles a fresh row on every call, so no holder is kept.
 */
package com.velmenex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Category;

import java.util.ArrayList;

public final class CategoryAdapter extends BaseAdapter {

	/**
	 * A raw list whose elements are cast to Category when a row is built.
	 */
	private ArrayList categories;// 所有二级类别
	private Context context;// 运行上下文

	public CategoryAdapter(Context context, ArrayList categories) {
		this.context = context;// 运行上下文与ListView相同传下来
		this.categories = categories;// 二级类别集合
	}

	// 获取二级类别的个数
	public final int getCount() {
		return categories.size();
	}

	// 获取指定位置的二级类别
	public final Object getItem(int position) {
		return categories.get(position);
	}

	// 获取二级类别的位置
	public final long getItemId(int position) {
		return position;
	}

	// 将要画出一个View之前调用，position显示第几个item,convertView是第position个item的view对象。
	// 不使用ViewHolder。
	public final View getView(int position, View convertView,
			ViewGroup parent) {

		// With a null parent, the inflater does not apply the layout parameters declared on the
		// row's root element.
		View myView = LayoutInflater.from(context).inflate(
				R.layout.subcategory_item, null);
		TextView tv = (TextView) myView.findViewById(R.id.font);
		tv.setGravity(Gravity.CENTER);
		tv.setSingleLine();// 单行文本
		// Underline is added to the paint flags already set.
		tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);// 下划线
		// 二级类别名字
		tv
				.setText(((Category) categories.get(position))
						.getCategoryname());
		return myView;
	}

}
