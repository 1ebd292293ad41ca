package com.velmenex.activity;

import android.app.Activity;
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
		if(GloableParms.loggedIn && pos == 5){//已登录时点击注销
			Intent intent = new Intent();
			GloableParms.loggedIn = false;
			new LogoutThread(this).start();
			final GridMenuAdapter adapter  = new GridMenuAdapter(activity.getApplicationContext());
			activity.gridView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}else{
			Activity first = activity;
			Class class1 = activity.activityClasses[pos];
			Intent intent = new Intent(first,class1);
			activity.startActivity(intent);
		}
	}
}
