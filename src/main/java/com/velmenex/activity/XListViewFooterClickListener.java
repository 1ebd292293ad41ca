/*
 * A click on the list footer starts loading more, unless the footer is already in the success or
 * no-more state. Any other footer state calls invokeLoadMore.
 */
package com.velmenex.activity;

import android.view.View;

final class XListViewFooterClickListener
        implements
            android.view.View.OnClickListener {
    final XListView listView;

    XListViewFooterClickListener(final XListView listView) {
        super();
        this.listView = listView;
    }

    @Override
    public void onClick(final View v) {

        // 点击空白处，加载更多
        if (this.listView.mFooterView.mState != XListViewFooter.STATE_SUCCESS
                && this.listView.mFooterView.mState != XListViewFooter.STATE_NO_MORE) {
            this.listView.invokeLoadMore();
        }

    }
}
