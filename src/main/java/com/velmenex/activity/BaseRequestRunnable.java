/*
 * Runnable that performs one request and reports the outcome to a Handler. It posts what=1 with
 * HttpUtil.execute's result when the network is available, and what=2 with no object when it is
 * not. BaseResponseHandler reads these same two codes.
 */
package com.velmenex.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.velmenex.util.HttpUtil;
import com.velmenex.vo.RequestVo;

/**
 * 默认requestRunnble
 */
final class BaseRequestRunnable implements Runnable {
    final BaseActivity activity;
    private Context context;
    private RequestVo request;
    private Handler handler;

    public BaseRequestRunnable(final BaseActivity activity, final Context context,
                               final RequestVo request, final Handler handler) {
        super();
        this.activity = activity;
        this.context = context;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        final Message msg = new Message();

        // Each branch fills the same new Message. The result on code 1 may itself be null, and
        // BaseResponseHandler treats that as a network error.
        if (HttpUtil.isNetworkAvailable(this.context)) {
            final Object result = HttpUtil
                    .execute(this.request);
            msg.what = 1;
            msg.obj = result;
            this.handler.sendMessage(msg);
        } else {
            msg.what = 2;
            msg.obj = null;
            this.handler.sendMessage(msg);
        }
    }
}
