/*
 * A click opens Search_Activity from the second tab, passing the int extra "state" with the value
 * 1.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

final class TabTwoSearchClickListener
        implements
            android.view.View.OnClickListener {
    final TabTwoActivity activity;

    TabTwoSearchClickListener(final TabTwoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(this.activity, Search_Activity.class);
        intent.putExtra("state", 1);
        this.activity.startActivity(intent);
    }
}
