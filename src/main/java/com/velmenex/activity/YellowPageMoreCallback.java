/*
 * Handles a load-more reply for the company list. On an Error, the toast is shown, page is
 * decremented by one and the footer goes back to normal. On success, the footer reaches the done
 * state once the loaded count reaches totalCount.
 */
package com.velmenex.activity;

import com.velmenex.adapter.CompanyAdapter;
import com.velmenex.vo.Company;
import com.velmenex.vo.Error;

import java.util.ArrayList;

/**
 * Callback for the next page. It appends to dataList, builds the adapter again, and restores the
 * row saved in scrollPosition.
 */
final class YellowPageMoreCallback implements ResultCallback {

    final YellowPageActivity activity;
    private CompanyAdapter adapter;

    YellowPageMoreCallback(final YellowPageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleResult(final Object result) {
        boolean flag = false;
        if (result instanceof Error) {
            ((Error) result).Toast(this.activity);
            --this.activity.page;
        } else {
            final ArrayList<Company> companyList = (ArrayList<Company>)
                    result;
            this.activity.dataList.addAll(companyList);
            this.adapter = new CompanyAdapter(this.activity.dataList,
                    this.activity);
            this.activity.listView.setAdapter(this.adapter);
            // Example: with totalCount 30 and 30 companies loaded, getCount is 32, so 30 <= 30 and
            // the footer shows done. With 15 companies loaded, it stays normal.
            final int length = this.activity.listView.getCount();

            // 已加载条数（除去头尾两项）达到总条数时，底部状态为3，否则为0
            if (this.activity.totalCount <= length - 2) {
                flag = true;
            } else {
                flag = false;
            }

            this.adapter.notifyDataSetChanged();
            this.activity.listView.setSelectionFromTop(
                    this.activity.scrollPosition, 0);
        }
        this.activity.listView.stopLoadMore(
                flag ? XListViewFooter.STATE_SUCCESS : XListViewFooter.STATE_NORMAL);
    }
}
