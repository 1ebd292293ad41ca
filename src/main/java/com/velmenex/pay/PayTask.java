package com.velmenex.pay;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the blocking Pay call off the UI thread. It reports the result, or the exception text, to
 * the handler with what=1 in both cases, and releases the service either way.
 */
final class PayTask implements Runnable{
	 /**
	 * The MobileSecurePayer.
	 */
	final MobileSecurePayer payer;
	 /**
	 * contain
	 */
	final String contain;
	 /**
	  * msg.what
	 */
	final int resultWhat;
    /**
     * handler
     */
	final Handler handler;
	/**
	 * Creates a new instance of PayTask.
	 * @param payer
	 * @param orderInfo
	 * @param handler
	 */
	PayTask(MobileSecurePayer payer,String orderInfo,Handler handler) {
		this.payer = payer;
		this.contain = orderInfo;
		this.resultWhat = 1;
		this.handler = handler;
	}
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run(){
		try {
			// 等待服务绑定
			synchronized (payer.lock) {
				// Waits only when not yet bound. If the connection arrived first, its notify has
				// already happened, and this check avoids waiting for a notify that never comes.
				if (payer.payService == null)
					payer.lock.wait();
			}
			
			// The callback is registered only for the duration of this call, then unregistered
			// before the service is unbound.
			payer.payService.registerCallback(payer.remoteCallback);
			
			String result = payer.payService.Pay(contain);
			
			String log = "After Pay: " + result;
			
			payer.paying = false;
			payer.payService.unregisterCallback(payer.remoteCallback);
			
			payer.activity.getApplicationContext().unbindService(payer.serviceConnection);
			
			Message msg = new Message();
			msg.what = resultWhat;
			msg.obj = result;
			handler.sendMessage(msg);
		}catch (Exception e) {
			e.printStackTrace();
			// A failed call ends the payment too: the callback is dropped and the service unbound.
			payer.paying = false;
			try {
				payer.payService.unregisterCallback(payer.remoteCallback);
			} catch (Exception ignored) {
				// a service that died holds no callback
			}
			payer.activity.getApplicationContext().unbindService(payer.serviceConnection);

			Message msg = new Message();
			msg.what = resultWhat;
			msg.obj = e.toString();
			handler.sendMessage(msg);
		}
	}
}
