package com.velmenex.activity;

final class TabFourPagingListener implements ListRefreshListener
{
    final TabFourActivity activity;
    
    TabFourPagingListener(TabFourActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onLoad()
    {
        this.activity.loadData();
    }
    
    @Override
    public final void onSaveScroll()
    {
        this.activity.showProgress();
        // Saves the first visible row in totalPages while the next page loads.
        this.activity.totalPages = this.activity.listView.getFirstVisiblePosition();
    }
}
