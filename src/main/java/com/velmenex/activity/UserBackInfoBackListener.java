/*
 * Click listener that closes UserBackInfoActivity by calling finish.
 */
package com.velmenex.activity;

import android.view.View;

final class UserBackInfoBackListener implements android.view.View.OnClickListener{
    final UserBackInfoActivity activity;

    UserBackInfoBackListener(final UserBackInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.finish();
    }
}
