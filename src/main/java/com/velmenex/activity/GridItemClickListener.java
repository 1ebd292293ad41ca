/*
 * Handles taps on the main grid menu. Each position opens the activity at that index of
 * activityClasses. The exception is position 5 while logged in, which logs out instead.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velmenex.adapter.GridMenuAdapter;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
	
	final GridViewMainActivity activity;
	
	GridItemClickListener(GridViewMainActivity activity) {
		this.activity = activity;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Logout clears the flag at once and sends the server request on a background
		// LogoutThread. It then installs a fresh GridMenuAdapter so the grid is rebuilt.
		if(GloableParms.loggedIn && pos == 5){//已登录时点击注销
			GloableParms.loggedIn = false;
			new LogoutThread(this).start();
			final GridMenuAdapter adapter  = new GridMenuAdapter(activity.getApplicationContext());
			activity.gridView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}else{
			Intent intent = new Intent(activity, activity.activityClasses[pos]);
			activity.startActivity(intent);
		}
	}
}
