/*
 * Runs off the UI thread to read an APK's package info and install it when a package name comes
 * out. It then posts message what=2 with the APK path, the code InstallHandler reacts to.
 */
package com.velmenex.pay;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

final class ApkInstallTask implements Runnable{
	/**
	 * The NetworkChecker.
	 */
	final NetworkChecker installer;
	/**
	 * The apk path.
	 */
	final String apkPath;
	/**
	 * Creates a new instance of ApkInstallTask.
	 * @param apkPath
	 */
	ApkInstallTask(NetworkChecker installer,String apkPath) {
		this.installer = installer;
		this.apkPath = apkPath;
	}
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		PackageManager pm = installer.context.getPackageManager();
		PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_META_DATA);
		String pkgName = installer.parsePackageName(info);
		if(pkgName!=null){//如果解析包名成功
			installer.installApk(pkgName,apkPath);
		}
		
		// Sent whether or not the install ran.
		Message msg = new Message();
		msg.what=2;
		msg.obj=apkPath;
		installer.handler.sendMessage(msg);
	}
}
