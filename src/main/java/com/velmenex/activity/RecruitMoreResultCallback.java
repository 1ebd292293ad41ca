/*
 * Handles a load-more reply for RecruitActivity. On success it appends the results to
 * activity.recruits, rebuilds the adapter, restores the scroll position, and picks the footer
 * state. It uses activity.totalCount, which RecruitResultCallback sets.
 */
package com.velmenex.activity;

import com.velmenex.adapter.RecruitAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.Recruit;

import java.util.ArrayList;

/**
 * 更多招聘结果回调类
 * 
 *
 */
final class RecruitMoreResultCallback implements ResultCallback {

	RecruitMoreResultCallback(RecruitActivity recruitActivity) {
		activity = recruitActivity;
	}

	@Override
	public void handleResult(Object result) {
		int footerState = XListViewFooter.STATE_NORMAL;
		if (result instanceof Error) {
			((Error)result).Toast(activity);
			// Undoes the pageIndex++ done in RecruitRefreshListener.onLoadMore, so the same page
			// is requested again on the next load.
			activity.pageIndex--;
		} else {
			activity.recruits.addAll((ArrayList<Recruit>) result);
			adapter = new RecruitAdapter(activity.recruits, activity);
			activity.recruitList.setAdapter(adapter);
			int count = activity.recruitList.getCount();
			// Example: with a totalCount of 30 and a list count of 32, 30 <= 30 holds, so loading
			// is marked STATE_SUCCESS.
			if (activity.totalCount <= count - 2)
				footerState = XListViewFooter.STATE_SUCCESS;
			else
				footerState = XListViewFooter.STATE_NORMAL;
			adapter.notifyDataSetChanged();
			activity.recruitList.setSelectionFromTop(activity.scrollPosition, 0);
		}
		activity.recruitList.stopLoadMore(footerState);
	}

	final RecruitActivity activity;

	private RecruitAdapter adapter;

}
