/*
 * Handles the server's answer to an order request and, when it is the string "success", starts the
 * payment. An Error result is shown as a toast, and any other value is ignored. Payment starts
 * only if the network check passes and AffirmOrder.isPayConfigured is true. The shared cart is
 * cleared before signing begins, so it stays cleared even when signing or paying then fails.
 */
package com.velmenex.activity;

import android.util.Log;
import android.widget.Toast;

import com.velmenex.package293.R;
import com.velmenex.pay.AppUtils;
import com.velmenex.pay.MobileSecurePayer;
import com.velmenex.pay.NetworkChecker;
import com.velmenex.vo.Error;

import java.net.URLEncoder;

final class AffirmOrderPayCallback implements ResultCallback {
    final AffirmOrder activity;

    AffirmOrderPayCallback(final AffirmOrder activity) {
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
            final NetworkChecker checker = new NetworkChecker(
                    this.activity);
            // When check returns false, the method ends here without paying.
            final boolean ret = checker.check();
            if (ret) {
                // When isPayConfigured returns false, no payment starts and only the hint dialog
                // appears.
                if (!AffirmOrder.isPayConfigured()) {
                    AppUtils.showAlertDialog(
                            this.activity,
                            "提示",
                            "缺少partner或者seller，请在src/com/alipay/android/appDemo4/PartnerConfig.java中增加。",
                            R.drawable.infoicon);
                } else {
                    GloableParms.getInstance().clearCartItems();
                    try {
                        // The activity's remark holds the order string that gets signed. The
                        // signature is URL-encoded, put in quotes after "&sign=", and the sign
                        // type string follows after another "&". Example: order a=1 with signature
                        // S gives a=1&sign="S"& followed by the sign type.
                        final String orderInfo = this.activity.remark;
                        AffirmOrder.getSignType();
                        final String sign = AffirmOrder.sign(orderInfo);
                        Log.v("sign:", sign);
                        final String info_sign = URLEncoder.encode(sign);
                        final String info = orderInfo + "&sign=\"" + info_sign
                                + "\"&" + AffirmOrder.getSignType();
                        Log.v("orderInfo:", info);
                        final MobileSecurePayer msp = new MobileSecurePayer();
                        // pay is given the activity's handler, which receives the payment outcome.
                        // When pay returns true, the order progress dialog is replaced by a
                        // "paying" dialog, which is kept in progressDialog2.
                        final boolean bRet = msp.pay(info,
                                this.activity.handler, this.activity);
                        if (bRet) {
                            this.activity.closeProgressDialog();
                            this.activity.progressDialog2 = AppUtils.showProgressDialog(
                                    this.activity, "正在支付");
                        }
                    } catch (final Exception e) {
                        Toast.makeText(this.activity, R.string.remote_call_failed,
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
