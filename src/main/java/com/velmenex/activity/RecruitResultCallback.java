/*
 * Handles the first page of recruitment results. It replaces activity.recruits, stores the total
 * from the first item in activity.totalCount for later load-more checks, sets a new
 * RecruitAdapter, and updates the footer.
 */
package com.velmenex.activity;

import com.velmenex.adapter.RecruitAdapter;
import com.velmenex.vo.Error;
import com.velmenex.vo.Recruit;

import java.util.ArrayList;

/**
 * 我的招聘结果回调类
 * 
 *
 */
final class RecruitResultCallback implements ResultCallback {

	RecruitResultCallback(RecruitActivity recruitActivity) {
		activity = recruitActivity;
	}

	@Override
	public void handleResult(Object result) {
		int footerState = XListViewFooter.STATE_NORMAL;
		if (result instanceof Error) {
			((Error)result).Toast(activity);
		} else {
			activity.recruits = (ArrayList<Recruit>) result;
			activity.totalCount = activity.recruits.get(0).getTotal();
			// Example: a total of 15 or less gives STATE_SUCCESS, and 16 keeps STATE_NORMAL so
			// more pages can load.
			if (activity.totalCount <= 15)
				footerState = XListViewFooter.STATE_SUCCESS;
			else
				footerState = XListViewFooter.STATE_NORMAL;
			adapter = new RecruitAdapter(activity.recruits,
					activity);
			activity.recruitList.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
		activity.recruitList.stopLoadMore(footerState);
	}

	final RecruitActivity activity;

	private RecruitAdapter adapter;

}
