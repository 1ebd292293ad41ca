/*
 * Starts one payment at a time through a bound IAlixPay service. pay sets paying, binds the
 * service if none is held, and starts a PayTask thread. That thread waits on lock until
 * PayServiceConnection stores payService and notifies, then clears paying and unbinds when the
 * call ends.
 */
package com.velmenex.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;

public final class MobileSecurePayer {

	 Integer lock = 0;
     IAlixPay payService = null;
     boolean paying = false;
     Activity activity = null;
     ServiceConnection serviceConnection = new PayServiceConnection(this);
     IRemoteServiceCallback remoteCallback = new PayCallback(this);
     static String logTag = "MobileSecurePayer";

	/**
	 * 支付
	 * @param orderInfo
	 * @param pHandler
	 * @param activity
	 * @return 是否开始支付
	 */
    public final boolean pay(final String orderInfo, final Handler pHandler,final Activity activity) {
		boolean isPay = true;
		// A second call while one is running returns false and starts nothing.
		if (paying)
			isPay = false;
		else {
			paying = true;
			this.activity = activity;
			if (payService == null) {// 绑定远程service
				Activity context = this.activity;
				Intent intent = new Intent(IAlixPay.class.getName());
				intent.setPackage(context.getPackageManager().resolveService(intent, 0).serviceInfo.packageName);
				context.getApplicationContext().bindService(intent,serviceConnection, Context.BIND_AUTO_CREATE);
			}

			new Thread(new PayTask(this,orderInfo,pHandler)).start();
		}
		
		return isPay;
	}
}
