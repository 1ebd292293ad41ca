/*
 * Receives the payment result on the Handler's thread. For messages with what equal to 1, it
 * closes the progress dialog of AffirmOrder and pulls the status code out of the result string. It
 * checks the string with PaymentResultVerifier and shows the outcome in an alert dialog. If
 * parsing the string fails, the raw string is shown instead, and the outer catch swallows any
 * other failure.
 */
package com.velmenex.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.velmenex.package293.R;
import com.velmenex.pay.AppUtils;
import com.velmenex.pay.PaymentResultVerifier;

/**
 * 支付结果响应处理方法
 *
 *
 */
final class PayResultHandler extends Handler {

	PayResultHandler(AffirmOrder confirmOrderSecond) {
		activity = confirmOrderSecond;
	}

	public final void handleMessage(Message msg) {
		try {
			String strRet = (String) msg.obj;
			Log.e("支付", strRet);
			switch (msg.what) {
			case 1:
				activity.closeProgressDialog();
				try {
					// Example: for "resultStatus={abc};memo={}", the start is i plus the 14
					// characters of "resultStatus={" and the end is the index of "};memo=", which
					// gives "abc".
					int i = strRet.indexOf("resultStatus=");
					String str1 = "resultStatus={";
					String str2 = strRet.substring(str1.length() + i,
							strRet.indexOf("};memo="));
					String retVal = strRet;
					PaymentResultVerifier checker = new PaymentResultVerifier(
							retVal);
					int retVerify = checker.verify();
					// 返回值为1表示签名校验失败
					if (retVerify != 1) {
						// Only an exact match on this code shows the success dialog, and any other
						// code is shown as a failure.
						if (str2.equals("9000")) {
							AppUtils.showAlertDialog(activity, "提示","支付成功。交易状态码：" + str2 , R.drawable.infoicon);
						} else {
							AppUtils.showAlertDialog(activity, "提示", "支付失败。交易状态码:"+str2,R.drawable.infoicon);
						}

					} else {
						AppUtils.showAlertDialog(activity, "提示", activity.getResources()
								.getString(R.string.check_sign_failed),
								android.R.drawable.ic_dialog_alert);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Any parse or verify exception falls back to showing the unparsed result
					// string.
					AppUtils.showAlertDialog(activity, "提示", strRet, R.drawable.infoicon);
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final AffirmOrder activity;
}
