/*
 * Paired with TabTwoListCallback: that class fills items on refresh, and this one grows the same
 * list on load-more. An Error is toasted without changing items, and loading stops in both cases.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ProductAdapter;
import com.velmenex.vo.Error;

import java.util.ArrayList;

/**
 * Callback for a following page on the second tab. It appends to items and returns to the row
 * saved by TabTwoRefreshListener.onLoadMore.
 */
final class TabTwoMoreCallback implements ResultCallback {
    final TabTwoActivity activity;
    private ProductAdapter adapter;

    TabTwoMoreCallback(final TabTwoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleResult(final Object result) {
        if (result instanceof Error) {
            ((Error) result).Toast(this.activity);
            this.activity.stopLoading();
        } else {
            final ArrayList categoryList = (ArrayList) result;
            this.activity.items.addAll(categoryList);
            this.adapter = new ProductAdapter(this.activity.items, this.activity);
            this.activity.listView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            // setAdapter starts the list at the top, so the row that onLoadMore saved is applied
            // after the new adapter is in place. Example: if row 12 was first visible, the list
            // reopens with row 12 at the top.
            this.activity.listView.setSelectionFromTop(
                    this.activity.scrollPosition, 0);
            this.activity.stopLoading();
        }
    }
}
