/*
 * Handles the confirm choice of the clear-cache dialog: it deletes the application's cache
 * directory, broadcasts a "finish" intent, and then kills the app's own process.
 */
package com.velmenex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;

import com.velmenex.util.CommonUtils;

/**
 * 清除缓存对话框选项方法
 *
 *
 */
final class ClearCacheClickListener implements android.content.DialogInterface.OnClickListener {

	ClearCacheClickListener(MoreActivity moreActivity) {
		activity = moreActivity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		CommonUtils.deleteRecursively(activity.getApplicationContext()
				.getCacheDir());
		// The broadcast has to go out before killProcess, because nothing after that call runs in
		// this process.
		activity.getApplicationContext().sendBroadcast(new Intent("finish"));
		Process.killProcess(Process.myPid());
	}

	final MoreActivity activity;
}
