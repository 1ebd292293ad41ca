/*
 * Opens News_contentActivity for a tapped news item, passing it as the extra news.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


final class NewsItemClickListener implements AdapterView.OnItemClickListener {
	
	final MessageListActivity activity;
	
	NewsItemClickListener(MessageListActivity activity) {
		this.activity = activity;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		Intent intent = new Intent(activity,News_contentActivity.class);
		// List position 1 maps to messages index 0.
		intent.putExtra("news", activity.messages.get(pos-1));
		activity.startActivity(intent);
	}
}
