/*
 * Complete-button handler on UserInfoActivity that turns the delivery form back to display mode.
 * It swaps the edit and complete buttons and saves through saveDeliveryInfo. It then disables and
 * hides the four edit fields and shows the four text views, filled from prefs and userInfo.
 */
package com.velmenex.activity;

import android.view.View;

/**
 * Saves the edit fields and leaves edit mode. The text views are refilled from prefs and
 * userInfo, so they show what was just saved.
 */
final class UserInfoCompleteClickListener implements
        android.view.View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoCompleteClickListener(final UserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.editButton.setVisibility(View.VISIBLE);
        this.activity.completeButton.setVisibility(View.GONE);
        // Runs before the prefs are read below, so those reads see what it stores.
        this.activity.saveDeliveryInfo();

        this.activity.takeNameEdit.setEnabled(false);
        this.activity.takeAddressEdit.setEnabled(false);
        this.activity.takePhoneEdit.setEnabled(false);
        this.activity.takePostcodeEdit.setEnabled(false);

        // The username comes from userInfo and has no edit field in this form.
        this.activity.usernameText
                .setText(this.activity.userInfo.getUsername());
        // These are the same prefs keys as the edit listener uses. If a key changes in only one
        // place, the two modes show different values.
        this.activity.takeNameText.setText(this.activity.prefs.getString(
                "taskName", ""));
        // Each missing key shows as an empty string.
        this.activity.takeAddressText.setText(this.activity.prefs.getString(
                "taskAddress", ""));
        this.activity.takePhoneText.setText(this.activity.prefs.getString(
                "taskPhone", ""));
        // Postcode uses the key "postcode", without the "task" prefix of the other three.
        this.activity.takePostcodeText.setText(this.activity.prefs.getString(
                "postcode", ""));

        this.activity.takeNameEdit.setVisibility(View.GONE);
        this.activity.takeAddressEdit.setVisibility(View.GONE);
        this.activity.takePhoneEdit.setVisibility(View.GONE);
        this.activity.takePostcodeEdit.setVisibility(View.GONE);

        this.activity.takeNameText.setVisibility(View.VISIBLE);
        this.activity.takeAddressText.setVisibility(View.VISIBLE);
        this.activity.takePhoneText.setVisibility(View.VISIBLE);
        this.activity.takePostcodeText.setVisibility(View.VISIBLE);
    }
}
