/*
 * Reports the result of posting a message from Exhibition_showActivity. An Error is toasted.
 * Success shows a confirmation and clears the feedback box.
 */
package com.velmenex.activity;

import android.widget.Toast;

import com.velmenex.vo.Error;

final class SendMsgCallback implements ResultCallback {

	final Exhibition_showActivity activity;
	
	SendMsgCallback(Exhibition_showActivity activity) {
		this.activity = activity;
	}
	
	public final void handleResult(Object result) {
		if (result instanceof Error) {
			Error e = (Error) result;
			e.Toast(activity);
		} else {
			Toast.makeText(activity, "您已成功留言", Toast.LENGTH_SHORT).show();
			activity.feedbackEdit.setText("");
		}
	}
}
