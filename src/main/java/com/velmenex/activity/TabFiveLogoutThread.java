/*
 * Logout request for TabFiveActivity. It builds the LoginExit URL from app_host and the current
 * user's id, clears the shared user, then sends the GET. Unlike MoreLogoutThread, it leaves
 * GloableParms.loggedIn unchanged.
 */
package com.velmenex.activity;

import com.velmenex.package293.R;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Sends the logout request on its own thread, away from the UI thread.
 */
final class TabFiveLogoutThread extends Thread
{
    /**
     * Supplies only the app_host string.
     */
    final TabFiveActivity activity;
    
    TabFiveLogoutThread(TabFiveActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void run()
    {
        // A new client is made for each run; the response is never read, so nothing the server
        // returns changes the app's state.
        HttpClient client = new DefaultHttpClient();
        // The user id is read into the URL before the user is cleared, so swapping these two steps
        // would call getUserid on a cleared user.
        HttpGet request = new HttpGet(this.activity.getString(R.string.app_host)
        		.concat("UserInfo.asmx/LoginExit?action=UserInfo&userid=" + GloableParms.getInstance().getUser().getUserid()));
        GloableParms.getInstance().setUser(null);
        try
        {
            // Request failures are only printed, and the local user stays cleared either way.
            client.execute(request);
        }
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
