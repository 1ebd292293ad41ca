/*
 * Handles the reply to a posted comment. An Error result is shown through its own Toast method,
 * and any other result confirms success and empties the comment box.
 */
package com.velmenex.activity;

import android.widget.Toast;

import com.velmenex.vo.Error;

/**
 * 留言的回调处理方法
 * 
 *
 */
final class LeaveMsgResultCallback implements ResultCallback {

	LeaveMsgResultCallback(Product_showActivity product_showActivity) {
		activity = product_showActivity;
	}

	@Override
	public void handleResult(Object result) {
		if (result instanceof Error) {
			((Error)result).Toast(activity);
		} else {
			Toast.makeText(activity, "您已成功留言", Toast.LENGTH_SHORT).show();
			// The input is cleared only on success, so when posting fails the user keeps the text
			// they typed.
			activity.commentInput.setText("");
		}
	}

	final Product_showActivity activity;

}
