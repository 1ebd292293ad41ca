/*
 * Click listener that closes the given BaseActivity by calling finish, so any view it is set on
 * acts as a back button.
 */
package com.velmenex.activity;

import android.view.View;

final class BaseBackListener
        implements
            android.view.View.OnClickListener {
    final BaseActivity activity;

    BaseBackListener(final BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.finish();
    }
}
