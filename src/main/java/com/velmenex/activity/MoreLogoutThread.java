/*
 * Background logout for MoreActivity. It puts the current user's id into the LoginExit URL under
 * app_host, clears the shared user and the loggedIn flag, then sends the GET and ignores the
 * response.
 */
package com.velmenex.activity;

import com.velmenex.package293.R;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 退出登录线程
 *
 *
 */
final class MoreLogoutThread extends Thread {

	MoreLogoutThread(MoreActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		DefaultHttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(activity.getString(R.string.app_host)
				+ "UserInfo.asmx/LoginExit?action=UserInfo&userid="
				+ GloableParms.getInstance().getUser().getUserid());
		// Local state is cleared before the request, so a failed request still leaves the app
		// logged out.
		GloableParms.getInstance().setUser(null);
		GloableParms.loggedIn = false;
		try {
			client.execute(httpGet);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	final MoreActivity activity;
}
