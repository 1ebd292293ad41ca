/*
 * Remote payment-service callback that starts the activity the service asks for through the paying
 * activity. It uses an explicit ACTION_MAIN intent carrying the given bundle's extras.
 */
package com.velmenex.pay;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.app.IRemoteServiceCallback;

/**
 * 支付服务的回调：服务需要显示自己的界面时，由正在支付的界面启动它
 */
final class PayCallback extends IRemoteServiceCallback.Stub {
	final MobileSecurePayer payer;

	PayCallback(MobileSecurePayer payer) {
		this.payer = payer;
	}

	@Override
	public void startActivity(String packageName, String className, int callingPid, Bundle bundle) {
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		// A null bundle means no extras.
		if (bundle != null)
			intent.putExtras(bundle);
		intent.setClassName(packageName, className);
		payer.activity.startActivity(intent);
	}
}
