/*
 * Click listener whose onClick does nothing. Setting it on a view makes the view take clicks
 * without any action.
 */
package com.velmenex.activity;

import android.view.View;

final class YellowPageNoOpClickListener
        implements
            android.view.View.OnClickListener {
    final YellowPageActivity activity;

    YellowPageNoOpClickListener(final YellowPageActivity yellowPageActivity) {
        super();
        this.activity = yellowPageActivity;
    }

    @Override
    public void onClick(final View v) {
    }
}
