package com.velmenex.activity;

import android.view.ViewTreeObserver;

/**
 * One-shot listener that stores the height of mHeaderViewContent in mHeaderViewHeight.
 */
final class XListViewLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
    final XListView activity;

    XListViewLayoutListener(final XListView listview) {
        super();
        this.activity = listview;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        this.activity.mHeaderViewHeight = this.activity.mHeaderViewContent.getHeight();
        // The height is only known after layout. Removing the listener keeps later layouts from
        // running this again.
        this.activity.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
