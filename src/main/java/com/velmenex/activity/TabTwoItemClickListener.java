package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

final class TabTwoItemClickListener
        implements
            android.widget.AdapterView.OnItemClickListener {
    final TabTwoActivity activity;

    TabTwoItemClickListener(final TabTwoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
                                  final int position, final long id) {
        // position表示是第几个item 从 0 开始。
        final Intent intent = new Intent(this.activity, Product_showActivity.class);
        // Row 0 of the list is the header, which XListView keeps from item clicks, so the index is
        // position - 1.
        intent.putExtra("product", (Serializable) this.activity.items
                .get(position - 1));
        this.activity.startActivity(intent);
    }
}
