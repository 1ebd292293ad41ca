/*
 * Runs the server-side logout off the UI thread. It builds a LoginExit request from the app host
 * and the current user's id, clears the user and the logged-in flag, then sends the request.
 * Failures are only logged.
 */
package com.velmenex.activity;

import com.velmenex.package293.R;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class LogoutThread extends Thread {
	
	final GridItemClickListener listener;
	
	LogoutThread(GridItemClickListener listener) {
		this.listener = listener;
	}
	
	public final void run() {
		HttpClient httpClient = new DefaultHttpClient();
		// The URL must be built before setUser(null), because it reads the current user's id.
		HttpGet httpGet = new HttpGet(listener.activity.getString(R.string.app_host)+"UserInfo.asmx/LoginExit"+"?action=UserInfo&userid="+GloableParms.getInstance().getUser().getUserid());
		GloableParms.getInstance().setUser(null);
		try {
			GloableParms.loggedIn = false; 
			//获取当前状态为注销状态
			httpClient.execute(httpGet);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
