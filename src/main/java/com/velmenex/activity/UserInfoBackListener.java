package com.velmenex.activity;

import android.view.View;

/**
 * Back button of UserInfoActivity. It finishes the activity and saves nothing.
 */
final class UserInfoBackListener implements
        android.view.View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoBackListener(final UserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.finish();
    }
}
