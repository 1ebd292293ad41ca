package com.velmenex.activity;

/**
 * Load-more hooks for the second tab's list.
 */
final class TabTwoRefreshListener implements ListRefreshListener {
    final TabTwoActivity activity;

    TabTwoRefreshListener(final TabTwoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        this.activity.loadData();
    }

    @Override
    public void onSaveScroll() {
        this.activity.showProgress();
        // Saves the first visible row before loading. TabTwoMoreCallback scrolls back to this row
        // afterwards.
        this.activity.totalPages = this.activity.listView
                .getFirstVisiblePosition();
    }
}
