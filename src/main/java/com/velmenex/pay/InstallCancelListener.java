package com.velmenex.pay;

import android.content.DialogInterface;

/**
 * The negative button does nothing here; AlertDialog dismisses itself when a button is clicked.
 */
final class InstallCancelListener implements DialogInterface.OnClickListener{
	/**
	 * The NetworkChecker.
	 */
	final NetworkChecker installer;
	/**
	 * Creates a new instance of InstallCancelListener.
	 */
	InstallCancelListener(NetworkChecker installer) {
		this.installer = installer;
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {

		
	}

}
