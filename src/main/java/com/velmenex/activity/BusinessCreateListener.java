/*
 * Opens CreateBusinessActivity when GloableParms.loggedIn is set. Otherwise it shows a toast
 * asking the user to log in and opens LoginActivity instead. The same Intent is used in both
 * cases, and only its target class differs.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * 创建点击事件
 */
final class BusinessCreateListener implements
        android.view.View.OnClickListener {
    final BusinessActivity activity;

    BusinessCreateListener(final BusinessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // 跳转到创建模版，登录验证
        final Intent intent = new Intent();
        if (GloableParms.loggedIn) {
            intent.setClass(this.activity, CreateBusinessActivity.class);
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity, "您还没登录,请先登录!", Toast.LENGTH_SHORT).show();
            intent.setClass(this.activity, LoginActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
