/*
 * Pay answers at once, and the callback kept by registerCallback is never called here. When paid,
 * only the orderInfo text before "&sign=" is signed again; without "&sign=", indexOf gives -1 and
 * substring throws.
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;
import com.velmenex.pay.PayConfig;
import com.velmenex.pay.RsaSigner;

/**
 * Stands in for the outside secure-payment (billing) service that the app binds by the action
 * com.alipay.android.app.IAlixPay; the real one can't be had and is not rebuilt. Pay answers
 * unpaid (resultStatus 6001, user cancelled) in the form PayResultHandler reads. Only a test's own
 * call to answerPaid(true) makes it answer paid: status 9000 with the order text signed with the
 * private half of the one generated pair in assets/config.properties, whose public half the app
 * checks the answer with. bindable() does the host's part, as an installed payment app would be.
 */
public final class PayServiceStandIn extends IAlixPay.Stub {
	public static final String ACTION = "com.alipay.android.app.IAlixPay";
	public static final ComponentName SERVICE = new ComponentName("stub.securepay", "stub.PayServiceStandIn");

	private volatile boolean paid;
	private IRemoteServiceCallback callback;

	/** For tests only: answer paid (9000) instead of unpaid. */
	public void answerPaid(boolean paid) {
		this.paid = paid;
	}

	@Override
	public String Pay(String orderInfo) {
		if (!paid)
			return "resultStatus={6001};memo={用户中途取消};result={}";
		String order = orderInfo.substring(0, orderInfo.indexOf("&sign="));
		return "resultStatus={9000};memo={};result={" + order + "&sign_type=\"RSA\"&sign=\""
				+ RsaSigner.sign(order, PayConfig.privateKey) + "\"}";
	}

	@Override
	public void registerCallback(IRemoteServiceCallback callback) {
		this.callback = callback;
	}

	@Override
	public void unregisterCallback(IRemoteServiceCallback callback) {
		this.callback = null;
	}

	/** Installs the service for the action and makes the app's bind of it reach a new stand-in. */
	public static PayServiceStandIn bindable(Application app) {
		PayServiceStandIn service = new PayServiceStandIn();
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(SERVICE);
		shadowOf(app.getPackageManager()).addIntentFilterForService(SERVICE, new IntentFilter(ACTION));
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(ACTION).setPackage(SERVICE.getPackageName()), SERVICE, service);
		return service;
	}
}
