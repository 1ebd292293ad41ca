/*
 * The header height is read only after layout, when getHeight returns the measured size instead of
 * zero. The listener then removes itself, so later layouts do not overwrite mHeaderViewHeight.
 */
package com.velmenex.activity;

import android.view.ViewTreeObserver;

/**
 * One-shot listener that stores the height of mHeaderViewContent in mHeaderViewHeight.
 */
final class XListViewLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
    final XListView listView;

    XListViewLayoutListener(final XListView listView) {
        super();
        this.listView = listView;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        this.listView.mHeaderViewHeight = this.listView.mHeaderViewContent.getHeight();
        this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
