/*
 * Refresh and load-more handler for the fourth tab's list, calling the activity's loaders.
 */
package com.velmenex.activity;

final class TabFourPagingListener implements ListRefreshListener
{
    final TabFourActivity activity;
    
    TabFourPagingListener(TabFourActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onRefresh()
    {
        this.activity.loadData();
    }
    
    @Override
    public final void onLoadMore()
    {
        this.activity.loadNextPage();
        // scrollPosition keeps the first visible row from the moment a next page was requested.
        this.activity.scrollPosition = this.activity.listView.getFirstVisiblePosition();
    }
}
