/*
 * Passes the second tab's refresh and load-more events on to TabTwoActivity.
 */
package com.velmenex.activity;

final class TabTwoRefreshListener implements ListRefreshListener {
    final TabTwoActivity activity;

    TabTwoRefreshListener(final TabTwoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadData();
    }

    @Override
    public void onLoadMore() {
        // The first visible row is recorded after loadNextPage is called. TabTwoMoreCallback reads
        // it when the page arrives.
        this.activity.loadNextPage();
        this.activity.scrollPosition = this.activity.listView
                .getFirstVisiblePosition();
    }
}
