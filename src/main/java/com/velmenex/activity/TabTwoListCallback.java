/*
 * Loads the first page for the second tab. A list result replaces items and gets a new adapter,
 * while an Error is toasted. Loading is stopped in both cases.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ProductAdapter;
import com.velmenex.vo.Error;

import java.util.ArrayList;

final class TabTwoListCallback implements ResultCallback {
    final TabTwoActivity activity;
    private ProductAdapter adapter;

    TabTwoListCallback(final TabTwoActivity activity) {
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
            // Assigning instead of appending means a refresh drops any pages loaded earlier.
            // TabTwoMoreCallback appends to this same list.
            this.activity.items = categoryList;
            this.adapter = new ProductAdapter(categoryList, this.activity);
            this.activity.listView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            this.activity.stopLoading();
        }
    }
}
