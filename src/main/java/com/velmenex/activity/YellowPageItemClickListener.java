package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

final class YellowPageItemClickListener
        implements AdapterView.OnItemClickListener {
    final YellowPageActivity activity;

    YellowPageItemClickListener(final YellowPageActivity yellowPageActivity) {
        super();
        this.activity = yellowPageActivity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
                                  final int position, final long id) {
        // 点击某项查看该公司信息
        final Intent intent = new Intent(this.activity, Company_showActivity.class);
        // Row 0 is the list header, which XListView keeps from item clicks, so the dataList index
        // is position - 1.
        intent.putExtra("company", (Serializable) this.activity.dataList
                .get(position - 1));
        this.activity.startActivity(intent);

    }
}
