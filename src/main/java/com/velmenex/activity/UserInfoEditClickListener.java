/*
 * Switches the user info screen into edit mode. The edit button is hidden and the complete button
 * shown. For each of the four take fields (name, address, phone, postcode), the text view is
 * hidden and its edit box is shown and enabled. The username box is filled from userInfo, and the
 * four take boxes from prefs.
 */
package com.velmenex.activity;

import android.view.View;

final class UserInfoEditClickListener implements
        android.view.View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoEditClickListener(final UserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.editButton.setVisibility(View.GONE);
        this.activity.completeButton.setVisibility(View.VISIBLE);
        this.activity.takeNameEdit.setVisibility(View.VISIBLE);
        this.activity.takeAddressEdit.setVisibility(View.VISIBLE);
        this.activity.takePhoneEdit.setVisibility(View.VISIBLE);
        this.activity.takePostcodeEdit.setVisibility(View.VISIBLE);

        this.activity.takeNameText.setVisibility(View.GONE);
        this.activity.takeAddressText.setVisibility(View.GONE);
        this.activity.takePhoneText.setVisibility(View.GONE);
        this.activity.takePostcodeText.setVisibility(View.GONE);

        // All four edit boxes are enabled on every entry, whatever state they had before.
        this.activity.takeNameEdit.setEnabled(true);
        this.activity.takeAddressEdit.setEnabled(true);
        this.activity.takePhoneEdit.setEnabled(true);
        this.activity.takePostcodeEdit.setEnabled(true);

        // userInfo must be non-null here. Its username is always shown, whatever prefs holds.
        this.activity.usernameEdit.setText(this.activity.userInfo
                .getUsername());
        // The fields are refilled from prefs on every entry, which overwrites anything typed
        // earlier. A missing key gives an empty field. The keys must match the ones
        // UserInfoCompleteClickListener reads.
        this.activity.takeNameEdit.setText(this.activity.prefs.getString(
                "taskName", ""));
        this.activity.takeAddressEdit.setText(this.activity.prefs.getString(
                "taskAddress", ""));
        this.activity.takePhoneEdit.setText(this.activity.prefs.getString(
                "taskPhone", ""));
        this.activity.takePostcodeEdit.setText(this.activity.prefs.getString(
                "postcode", ""));
    }
}
