/*
 * Opens LiuyanActivity for the product shown in Product_showActivity. It uses a fresh Intent that
 * carries the product as the "product" extra.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

/**
 * 跳转到留言页面的单击监听方法
 *
 *
 */
final class MessageListClickListener implements View.OnClickListener {

	MessageListClickListener(Product_showActivity activity) {
		this.activity  = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("product", activity.product);
		intent.setClass(activity, LiuyanActivity.class);
		activity.startActivity(intent);

	}
	final Product_showActivity activity;
}
