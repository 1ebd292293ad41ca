/*
 * Broadcast receiver bound to one activity: onReceive ignores its context and intent and finishes
 * that activity, whatever action delivered it.
 */
package com.velmenex.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到 "finish" 广播时关闭所属的界面
 */
final class FinishReceiver extends BroadcastReceiver {
	final Activity activity;

	FinishReceiver(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
