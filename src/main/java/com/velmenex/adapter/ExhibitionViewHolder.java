/*
 * Caches the four text views of an exhibition row (number, time, name and address) for
 * ExhibitionAdapter.
 */
package com.velmenex.adapter;

import android.widget.TextView;

// 控件缓存类
final class ExhibitionViewHolder {
	TextView numberView;// 序号
	TextView timeView;// 时间
	TextView contentView;// 内容
	TextView addressView;// 地址

	final ExhibitionAdapter adapter;

	ExhibitionViewHolder(ExhibitionAdapter adapter) {
		this.adapter = adapter;
	}

}
