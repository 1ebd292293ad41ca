/*
 * Passes the company list's refresh and load-more events on to YellowPageActivity. Refresh resets
 * page to 1 before calling loadData. Load-more asks for the next page and then records the first
 * visible row for YellowPageMoreCallback.
 */
package com.velmenex.activity;

final class YellowPageRefreshListener implements ListRefreshListener {
    final YellowPageActivity activity;

    YellowPageRefreshListener(final YellowPageActivity yellowPageActivity) {
        super();
        this.activity = yellowPageActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.page = 1;
        this.activity.loadData();
    }

    @Override
    public void onLoadMore() {
        this.activity.loadNextPage();
        this.activity.scrollPosition = this.activity.listView
                .getFirstVisiblePosition();
    }
}
