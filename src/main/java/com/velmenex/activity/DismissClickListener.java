/*
 * Dialog button handler that only dismisses the dialog it was attached to, leaving the activity
 * open.
 */
package com.velmenex.activity;

import android.content.DialogInterface;

/**
 * 关闭对话框的监听方法
 *
 */
final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

	DismissClickListener(MoreActivity moreActivity) {
		activity = moreActivity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	final MoreActivity activity;
}
