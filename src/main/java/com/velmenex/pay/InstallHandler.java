/*
 * Handles messages on the handler's thread. For what=2, posted by ApkInstallTask with the APK path
 * in obj, it hides the progress indicator and asks the user to confirm the install. Any other code
 * is ignored, and exceptions are printed rather than propagated.
 */
package com.velmenex.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.velmenex.package293.R;

/**
 * The InstallHandler class is used to handle install messages.
 */
final class InstallHandler extends Handler {
	/**
	 * The NetworkChecker.
	 */
	final NetworkChecker installer;
	/**
	 * Creates a new instance of InstallHandler.
	 */
	InstallHandler(NetworkChecker installer) {
		this.installer = installer;
	}
	/* (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		try {
			switch (msg.what) {
				case 2:
					installer.hideProgress();
					
					final String apkPath = (String)msg.obj;
					final NetworkChecker app = installer;
					Context context = app.context;
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setIcon(R.drawable.info);
					builder.setTitle(context.getResources().getString(R.string.confirm_install_hint));
					builder.setMessage(context.getResources().getString(R.string.confirm_install));
					// Confirm hands the path to InstallConfirmListener; Cancel's listener does
					// nothing, and the dialog button dismisses the dialog on its own.
					builder.setPositiveButton(R.string.Ensure,new InstallConfirmListener(app,apkPath,context));
					builder.setNegativeButton(context.getResources().getString(R.string.Cancel), new InstallCancelListener(app));
					builder.show();
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
