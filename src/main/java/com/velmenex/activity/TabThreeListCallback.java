/*
 * Appends a page of products to the third tab's items, builds a new product adapter over the whole
 * list and returns to the saved scroll row. An Error result is toasted instead. In both cases the
 * tab's loading state is stopped.
 */
package com.velmenex.activity;

import com.velmenex.adapter.ProductAdapter;
import com.velmenex.vo.Error;

import java.util.ArrayList;

final class TabThreeListCallback implements ResultCallback {
    final TabThreeActivity activity;
    private ProductAdapter adapter;

    TabThreeListCallback(final TabThreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleResult(final Object result) {
        if (result instanceof Error) {
            ((Error) result).Toast(this.activity);
            this.activity.stopLoading();
        } else {
            // Any result that is not an Error is cast to ArrayList. Each call makes a new adapter
            // over the grown items list.
            final ArrayList categoryList = (ArrayList) result;
            this.activity.items.addAll(categoryList);
            this.adapter = new ProductAdapter(this.activity.items, this.activity);
            this.activity.listView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            // setAdapter moves the list back to the top, so the row in scrollPosition is set again
            // afterwards.
            this.activity.listView.setSelectionFromTop(
                    this.activity.scrollPosition, 0);
            this.activity.stopLoading();
        }
    }
}
