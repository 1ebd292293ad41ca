/*
 * Button handler that closes the OrderContentActivity it was built with.
 */
package com.velmenex.activity;

import android.view.View;

/**
 * 关闭页面的监听方法
 *
 *
 */
final class FinishClickListener implements View.OnClickListener {
	FinishClickListener(OrderContentActivity orderContentActivity) {
		activity = orderContentActivity;
	}

	public final void onClick(View v) {
		activity.finish();
	}

	final OrderContentActivity activity;
}
