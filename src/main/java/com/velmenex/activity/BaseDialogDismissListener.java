/*
 * Dialog button listener that only dismisses the dialog the button was pressed in. onClick never
 * uses the stored activity.
 */
package com.velmenex.activity;

import android.content.DialogInterface;

final class BaseDialogDismissListener
        implements
            android.content.DialogInterface.OnClickListener {
    final BaseActivity activity;

    BaseDialogDismissListener(final BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
