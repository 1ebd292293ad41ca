package com.velmenex.activity;

/**
 * Load-more hooks for the YellowPageActivity list.
 */
final class YellowPageRefreshListener implements ListRefreshListener {
    final YellowPageActivity activity;

    YellowPageRefreshListener(final YellowPageActivity yellowPageActivity) {
        super();
        this.activity = yellowPageActivity;
    }

    @Override
    public void onLoad() {
        this.activity.page = 1;
        this.activity.loadData();
    }

    @Override
    public void onSaveScroll() {
        this.activity.showProgress();
        // Saves the first visible row, which YellowPageMoreCallback scrolls back to after loading.
        this.activity.totalPages = this.activity.listView
                .getFirstVisiblePosition();
    }
}
