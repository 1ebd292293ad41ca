/*
 * Receives the pay service binding for a MobileSecurePayer and wakes the PayTask waiting for it.
 */
package com.velmenex.pay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

final class PayServiceConnection implements ServiceConnection {

	 final MobileSecurePayer payer;
    PayServiceConnection(MobileSecurePayer payer) {
		this.payer=payer;
	}

	/* (non-Javadoc)
     * @see android.content.ServiceConnection#onServiceConnected(android.content.ComponentName, android.os.IBinder)
     */
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    	// Setting payService and notifying under the same lock the waiting task checks keeps the
    	// wakeup from being missed.
    	synchronized (payer.lock) {
    		payer.payService = IAlixPay.Stub.asInterface(iBinder);
			payer.lock.notify();
		}
    }
    /* (non-Javadoc)
     * @see android.content.ServiceConnection#onServiceDisconnected(android.content.ComponentName)
     */
   public void onServiceDisconnected(ComponentName componentName) {
	   // Cleared so the next pay binds again.
	   payer.payService = null;
    }
}
