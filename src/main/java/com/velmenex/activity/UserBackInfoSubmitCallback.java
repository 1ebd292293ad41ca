/*
 * Reports the result of submitting a message. An Error shows its text as a toast and leaves the
 * input as it was. Any other result clears the input box and shows a thank-you toast.
 */
package com.velmenex.activity;

import android.widget.Toast;

import com.velmenex.vo.Error;

final class UserBackInfoSubmitCallback implements ResultCallback {
    final UserBackInfoActivity activity;

    UserBackInfoSubmitCallback(final UserBackInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleResult(final Object result) {
        if (result instanceof Error) {
            final Error error = (Error) result;
            Toast.makeText(this.activity, error.getErrorInfo(),
                    Toast.LENGTH_SHORT).show();
        } else {
            this.activity.input.setText("");
            Toast.makeText(this.activity, "谢谢您对我们提供宝贵意见!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
