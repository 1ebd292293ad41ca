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
		byte hasMore = 0;
		if (result instanceof Error) {
			((Error)result).Toast(activity);
			activity.pageIndex--;
		} else {
			ArrayList<Recruit> temp = (ArrayList<Recruit>) result;
			activity.recruits.addAll(temp);
			adapter = new RecruitAdapter(activity.recruits, activity);
			activity.recruitList.setAdapter(adapter);
			int count = activity.recruitList.getCount();
			if (activity.totalCount <= count - 2)
				hasMore = 3;
			else
				hasMore = 0;
			adapter.notifyDataSetChanged();
			activity.recruitList.setSelectionFromTop(activity.scrollPosition, 0);
		}
		activity.recruitList.stopLoadMore(hasMore);
	}

	final RecruitActivity activity;

	private RecruitAdapter adapter;

}
