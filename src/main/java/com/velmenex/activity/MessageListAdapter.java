/*
 * Adapts the activity's categories for the category list, hiding the first three entries. Every
 * position is therefore shifted by three when reading categories.
 */
package com.velmenex.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmenex.package293.R;

final class MessageListAdapter extends BaseAdapter {
	
	final MessageListActivity activity;
	
	MessageListAdapter(MessageListActivity activity) {
		this.activity = activity;
	}
	
	// 前三个分类不在列表中显示
	public final int getCount() {
		// For example, 10 categories show as 7 rows, with positions 0 to 6 mapping to indices 3 to
		// 9. At least three categories are needed.
		return activity.categories.size()-3;
	}

	public final Object getItem(int pos) {
		return activity.categories.get(pos+3);
	}

	public final long getItemId(int position) {
		return position+3;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
		// A new row is inflated on every call, and the passed-in view is not reused.
		View root = inflater.inflate(R.layout.text_item, null);
		TextView textView = (TextView) root.findViewById(R.id.content);
		textView.setHeight(60);
		textView.setText(activity.categories.get(position+3).getCategoryname());
		return root;
	}
}
