/*
 * Holds the three text views of one row, so getView looks them up only once per inflated row.
 */
package com.velmenex.adapter;

import android.widget.TextView;

// 控件缓存类
final class BusinessViewHolder {

	final BusinessAdapter adapter;

	BusinessViewHolder(BusinessAdapter adapter) {
		this.adapter = adapter;
	}

	TextView timeView;// 时间
	TextView contentView;// 内容
	TextView titleView;// 信息类型
}
