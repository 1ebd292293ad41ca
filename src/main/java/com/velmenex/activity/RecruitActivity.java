/*
 * Lists recruitment posts in a pull-to-load XListView. loadData requests page 1 of 15 items for
 * the company in PayConfig.companyId, and loadNextPage requests the page held in pageIndex. Each
 * request is parsed by RecruitParser and handed to its own callback. Refresh and item clicks go to
 * listener classes that receive this activity.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;

import com.velmenex.package293.R;
import com.velmenex.parser.RecruitParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.Recruit;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;

//招聘信息列表界面
public class RecruitActivity extends BaseActivity {
	XListView recruitList;

	ArrayList<Recruit> recruits;
	int pageIndex = 1;
	int totalCount;
	int scrollPosition;

	@Override
	protected final void setLayout() {
		this.setContentView(R.layout.activity_recruit);
	}

	@Override
	protected final void initViews() {
		this.setTitleBar("招聘信息");
		recruitList = (XListView) this.findViewById(R.id.recruit_LV);
		recruitList.setPullLoadEnable();
	}

	@Override
	protected final void loadData() {
		RequestVo requestVo = new RequestVo();
		requestVo.context = this;
		requestVo.url = "Post.asmx/QueryZhaoPin?action=zhaopin&pageSize=15&page=1&title=&userid="
				+ PayConfig.companyId;
		requestVo.jsonParser = new RecruitParser();
		super.sendRequest(requestVo, new RecruitResultCallback(this));
	}

	@Override
	protected final void bindListeners() {
		recruitList
				.setXListViewListener(new RecruitRefreshListener(
						RecruitActivity.this));
		recruitList
				.setOnItemClickListener(new RecruitItemClickListener(
						RecruitActivity.this));
	}

	@Override
	protected final void onUnknownClick(View v) {

	}

	/**
	 * pageIndex is not changed here, so the page requested is whatever it holds at call time. At
	 * its initial value of 1, the URL matches the one loadData sends.
	 */
	protected final void loadNextPage() {
		RequestVo requestVo = new RequestVo();
		requestVo.context = this;
		requestVo.url = "Post.asmx/QueryZhaoPin?action=zhaopin&pageSize=15&page=" + pageIndex
				+ "&title=&userid=" + PayConfig.companyId;
		requestVo.jsonParser = new RecruitParser();
		super.sendRequest(requestVo, new RecruitMoreResultCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 底部导航条置灰
		super.disableTabBar();

		super.onCreate(savedInstanceState);
	}

}
