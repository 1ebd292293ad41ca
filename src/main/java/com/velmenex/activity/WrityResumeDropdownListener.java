/*
 * Toggles the education dropdown. A click hides educationPopup if it is showing, and otherwise
 * shows it under studyView, moved up by 15 pixels. Nothing happens while the popup is null.
 */
package com.velmenex.activity;

import android.view.View;

final class WrityResumeDropdownListener
        implements
            android.view.View.OnClickListener {
    final WrityResumeActivity activity;

    WrityResumeDropdownListener(final WrityResumeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (this.activity.educationPopup != null) {
            if (this.activity.educationPopup.isShowing()) {
                this.activity.educationPopup.dismiss();
            } else {
                this.activity.educationPopup.showAsDropDown(
                        this.activity.studyView, 0, -15);
            }
        }
    }
}
