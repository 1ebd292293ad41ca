/*
 * Caches the floor, time and content views of one message row for LiuyanAdapter.
 */
package com.velmenex.adapter;

import android.widget.TextView;

// 控件缓存类
final class LiuyanViewHolder {
	TextView floorView;// 引用楼层
	TextView timeView;// 引用时间
	TextView contentView;// 引用内容

	final LiuyanAdapter adapter;

	LiuyanViewHolder(LiuyanAdapter adapter) {
		this.adapter = adapter;
	}

}
