/*
 * Dialog button listener that does nothing; AlertDialog dismisses itself on the click.
 */
package com.velmenex.util;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
