/*
 * Static helpers shared by the pay code: a progress dialog, reading a stream to a String,
 * splitting key=value text into a JSONObject, and a one-button alert.
 */
package com.velmenex.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.velmenex.activity.BackKeyCancelListener;
import com.velmenex.package293.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public final class AppUtils {


	/**
	 * context must be an Activity for the cancel listener's cast; as the dialog is not cancelable,
	 * the back key leaves it open.
	 */
	public static ProgressDialog showProgressDialog(Context context,CharSequence msg) {
		ProgressDialog progressDialog  = new ProgressDialog(context);
		progressDialog.setTitle(null);
		progressDialog.setMessage(msg);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.setOnCancelListener(new BackKeyCancelListener((Activity)context));
		progressDialog .show();
		
	    return progressDialog;
	}

    /**
     * readLine drops line breaks, so lines are joined with nothing between them; an IOException
     * yields whatever was read, and the stream is closed in every case.
     */
    public static String readStream(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null)
                sb.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
        	try {
        		is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        
        return sb.toString();
    }
    

    /**
     * pr is a regex separator; each piece splits at its first '=', so "sign=a=b" gives key sign,
     * value a=b. A later duplicate key overwrites an earlier one; a piece without '=' throws
     * inside the loop, and only the pairs parsed before it are returned.
     */
    public static JSONObject parseParams(String source, String pr) {
        String[] tmp = null;
        JSONObject sourceParams = new JSONObject();
        try {
            tmp = source.split(pr);
            for (int i = 0; i < tmp.length; i++) {
                String[] paramArray = tmp[i].split("=");
                sourceParams.put(paramArray[0], tmp[i]
                        .substring(paramArray[0].length() + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sourceParams;
    }

    public static void showAlertDialog(Activity activity,String title, String msg,int icon) {
    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    	builder.setIcon(icon);
    	builder.setTitle(title);
    	builder.setMessage(msg);
    	builder.setPositiveButton(R.string.Ensure, null);
    	builder.show();
    }
}
