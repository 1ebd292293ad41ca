/*
 * Exit-dialog handler that runs whatever button triggers it. It deletes the app's cache directory,
 * which also holds the temp.apk that NetworkChecker writes, then sends the "finish" broadcast and
 * kills its own process.
 */
package com.velmenex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.velmenex.util.CommonUtils;

/**
 * 退出程序按钮监听器
 */
final class BaseExitListener
        implements
            android.content.DialogInterface.OnClickListener {
    /**
     * Used only for its application context.
     */
    final BaseActivity activity;

    BaseExitListener(final BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // 清除缓存目录，通知各界面关闭并结束进程
        CommonUtils.deleteRecursively(this.activity.getApplicationContext()
                .getCacheDir());
        // sendBroadcast only queues the "finish" intent. The process is killed right after it, so
        // later lifecycle callbacks may not run.
        this.activity.getApplicationContext().sendBroadcast(
                new Intent("finish"));
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
