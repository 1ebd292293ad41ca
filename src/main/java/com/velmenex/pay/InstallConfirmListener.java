/*
 * Dialog handler that asks the system to open the copied plugin file as an Android package. It
 * uses a file URI built from apkPath and starts the intent from the held context.
 */
package com.velmenex.pay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 确认后打开系统安装界面安装安全支付插件
 */
final class InstallConfirmListener implements DialogInterface.OnClickListener {
	final NetworkChecker installer;
	final String apkPath;
	final Context context;

	InstallConfirmListener(NetworkChecker installer, String apkPath, Context context) {
		this.installer = installer;
		this.apkPath = apkPath;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NetworkChecker.installApk makes this file readable to all users.
		intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
