/*
 * Caches the job, time and title views of one recruitment row for RecruitAdapter.
 */
package com.velmenex.adapter;

import android.widget.TextView;

// 控件缓存类
final class RecruitViewHolder {
	TextView jobsView;// 招聘职位名称
	TextView timeView;// 时间
	TextView titleView;// 内容

	final RecruitAdapter adapter;

	RecruitViewHolder(RecruitAdapter adapter) {
		this.adapter = adapter;
	}
}
