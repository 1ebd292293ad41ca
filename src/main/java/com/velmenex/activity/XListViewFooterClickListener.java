package com.velmenex.activity;

import android.view.View;

final class XListViewFooterClickListener
        implements
            android.view.View.OnClickListener {
    final XListView activity;

    XListViewFooterClickListener(final XListView activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        // 点击空白处，加载更多
        if (this.activity.mFooterView.mState != 3
                && this.activity.mFooterView.mState != 4) {
            this.activity.invokeLoadMore();
        }

    }
}
