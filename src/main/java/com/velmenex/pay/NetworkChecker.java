/*
 * Checks whether any service answers the payment service's intent action. If none does, it copies
 * the plugin from assets to temp.apk in the cache directory, shows a progress dialog and starts
 * ApkInstallTask on a new thread. That task gets this checker and the file path.
 */
package com.velmenex.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.velmenex.util.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 检查安全支付服务是否已安装；没有时从 assets 取出插件并提示安装
 */
public final class NetworkChecker {
	final Context context;
	final InstallHandler handler;
	private ProgressDialog progress;

	public NetworkChecker(Activity activity) {
		this.context = activity;
		this.handler = new InstallHandler(this);
	}

	/**
	 * @return 安全支付服务是否可以绑定；不可以时开始安装插件
	 */
	public boolean check() {
		boolean exist = !context.getPackageManager()
				.queryIntentServices(new Intent("com.alipay.android.app.IAlixPay"), 0).isEmpty();
		if (!exist) {
			// A fixed name, so each check overwrites the last copy.
			String apkPath = context.getCacheDir().getAbsolutePath() + "/temp.apk";
			try {
				InputStream in = context.getAssets().open(PayConfig.mspPluginFileName);
				FileOutputStream out = new FileOutputStream(apkPath);
				out.write(StreamUtils.readAll(in));
				out.close();
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			progress = AppUtils.showProgressDialog(context, "正在检测安全支付服务");
			new Thread(new ApkInstallTask(this, apkPath)).start();
		}
		return exist;
	}

	/**
	 * 插件的包名，不是有效安装包时为 null
	 */
	String parsePackageName(PackageInfo info) {
		return info != null ? info.packageName : null;
	}

	/**
	 * 让系统安装程序能读取缓存目录中的插件
	 */
	void installApk(String pkg, String apkPath) {
		// The false owner-only flag grants read access to every user, not just this app.
		new File(apkPath).setReadable(true, false);
	}

	void hideProgress() {
		// Does nothing when check has not shown a dialog.
		if (progress != null)
			progress.dismiss();
	}
}
