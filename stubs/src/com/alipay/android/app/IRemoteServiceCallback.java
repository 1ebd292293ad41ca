package com.alipay.android.app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the outside secure-payment service's callback interface, which can't be had.
 * The app registers one with IAlixPay.registerCallback for the length of a Pay call; the service
 * calls startActivity on it to show its own screen from the paying app. In-process only.
 */
public interface IRemoteServiceCallback extends IInterface {

	void startActivity(String packageName, String className, int callingPid, Bundle bundle) throws RemoteException;

	/**
	 * Unlike AIDL-generated stubs, this one attaches no descriptor and has no asInterface.
	 */
	public static abstract class Stub extends Binder implements IRemoteServiceCallback {
		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
