/*
 * Completes order submission. An Error result becomes a toast, and the string "success" empties
 * the shared cart, confirms the order with a toast and closes the activity. Any other result is
 * ignored.
 */
package com.velmenex.activity;

import android.widget.Toast;

import com.velmenex.vo.Error;

final class AffirmOrderSuccessCallback implements ResultCallback {
    final AffirmOrder activity;

    AffirmOrderSuccessCallback(final AffirmOrder activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleResult(final Object result) {
        if (result instanceof Error) {
            final Error error = (Error) result;
            Toast.makeText(this.activity, error.getErrorInfo(),
                    Toast.LENGTH_SHORT).show();
        } else if (result.equals("success")) {
            GloableParms.getInstance().clearCartItems();
            Toast.makeText(this.activity, "订单已提交", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
