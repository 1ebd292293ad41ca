/*
 * Turns the codes posted by BaseRequestRunnable into UI actions. Code 1 with a result passes that
 * result to the ResultCallback. Code 1 with null, or code 2, dismisses progress and shows a
 * network error dialog. Unless the five-argument constructor was used, progress is dismissed as
 * soon as any message arrives, before the callback runs.
 */
package com.velmenex.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.velmenex.package293.R;
import com.velmenex.util.CommonUtils;
import com.velmenex.vo.RequestVo;

final class BaseResponseHandler extends Handler {
    final BaseActivity activity;
    private Context context;
    private ResultCallback callback;
    private RequestVo request;
    /**
     * When true, the callback decides when progress ends on success; the error paths still dismiss
     * it.
     */
    private boolean keepProgress = false;

    public BaseResponseHandler(final BaseActivity activity, final Context context,
                               final ResultCallback callback, final RequestVo request) {
        super();
        this.activity = activity;
        this.context = context;
        this.callback = callback;
        this.request = request;
    }

    /**
     * The byte argument only selects this overload. It sets keepProgress, so the progress indicator
     * is not closed on entry.
     */
    public BaseResponseHandler(final BaseActivity activity, final Context context,
                               final ResultCallback callback, final RequestVo request, final byte v) {
        super();
        this.activity = activity;
        this.context = context;
        this.callback = callback;
        this.request = request;
        this.keepProgress = true;
    }

    @Override
    public final void handleMessage(final Message msg) {
        if (!this.keepProgress) {
            this.activity.dismissProgress();
        }

        // For a code other than 1 or 2, only the dismissal above, if any, takes place.
        if (msg.what == 1) {
            if (msg.obj == null) {
                this.activity.dismissProgress();
                // On this path the dialog is shown only while the activity is not finishing.
                if (!((Activity) this.context).isFinishing()) {
                    CommonUtils.showDialog(this.context, this.activity
                            .getString(R.string.net_error_1));
                }
            } else {
                this.callback.handleResult(msg.obj);
            }
        } else if (msg.what == 2) {
            this.activity.dismissProgress();
            CommonUtils.showDialog(this.context, this.activity
                    .getString(R.string.net_error));
        }
    }

}
