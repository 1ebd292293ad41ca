/*
 * Shows the first page of companies. A list result replaces dataList, gets a new CompanyAdapter,
 * sets totalCount and dismisses progress. An Error is toasted instead. In every case the footer is
 * stopped: in the success state when totalCount is 15 or less, and in the normal state otherwise,
 * including after an Error.
 */
package com.velmenex.activity;

import com.velmenex.adapter.CompanyAdapter;
import com.velmenex.vo.Company;
import com.velmenex.vo.Error;

import java.util.ArrayList;

final class YellowPageListCallback implements ResultCallback {

    final YellowPageActivity activity;
    private CompanyAdapter adapter;

    YellowPageListCallback(final YellowPageActivity yellowPageActivity) {
        super();
        this.activity = yellowPageActivity;
    }

    @Override
    public final void handleResult(final Object result) {
        boolean flag = false;
        if (result instanceof Error) {
            ((Error) result).Toast(this.activity);
        } else {
            final ArrayList<Company> companyList = (ArrayList<Company>)
                    result;
            this.activity.dataList = companyList;
            // 初始化适配器并设置适配器
            this.adapter = new CompanyAdapter(this.activity.dataList,
                    this.activity);
            this.activity.listView.setAdapter(this.adapter);
            // 总条数不超过15时，底部状态为3，否则为0
            this.activity.totalCount = companyList.get(0)
                    .getTotal();
            if (this.activity.totalCount <= 15) {
                flag = true;
            } else {
                flag = false;
            }

            this.adapter.notifyDataSetChanged();
            this.activity.dismissProgress();
        }
        this.activity.listView.stopLoadMore(
                flag ? XListViewFooter.STATE_SUCCESS : XListViewFooter.STATE_NORMAL);
    }
}
