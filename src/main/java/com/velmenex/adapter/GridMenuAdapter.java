/*
 * Supplies a fixed eight-cell menu grid in which each cell pairs an icon from iconResIds with a
 * label at the same index. Only the sixth label varies: it is chosen from the shared login flag
 * each time that cell is built.
 */
package com.velmenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmenex.activity.GloableParms;
import com.velmenex.package293.R;

public final class GridMenuAdapter extends BaseAdapter {
	/**
	 * Public and static, with icon i meant to line up with label i in getView.
	 */
	public static final int[] iconResIds = new int[8];
	static {
		iconResIds[0] = R.drawable.tb1;
		iconResIds[1] = R.drawable.tb2;
		iconResIds[2] = R.drawable.tb3;
		iconResIds[3] = R.drawable.tb4;
		iconResIds[4] = R.drawable.tb5;
		iconResIds[5] = R.drawable.tb6;
		iconResIds[6] = R.drawable.tb7;
		iconResIds[7] = R.drawable.tb9;
	}

	private Context context;// 运行上下文

	public GridMenuAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final int getCount() {
		// Hard-coded to the eight entries of both arrays. A larger count would index past their
		// ends.
		return 8;
	}

	@Override
	public final Object getItem(int position) {
		// No data objects back the cells, so every item is null and every id is 0.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	// 填充菜单图标和名称
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The labels are rebuilt on every call, so index 5 always reflects the current login
		// state.
		String[] itemNames = new String[8];
		itemNames[0] = "\u9ec4\u9875";
		itemNames[1] = "\u4ea7\u54c1";
		itemNames[2] = "\u8d44\u8baf";
		itemNames[3] = "\u4f9b\u6c42";
		itemNames[4] = "\u5c55\u4f1a";
		itemNames[5] = GloableParms.getInstance().loggedIn?"\u767b\u51fa":"\u767b\u5f55";
		itemNames[6] = "\u62db\u8058";
		itemNames[7] = "\u66f4\u591a";

		// A fresh cell is inflated on each call, and the recycled convertView is ignored.
		View view = View.inflate(context, R.layout.grid_main_item, null);
		ImageView itemIcon = (ImageView) view
				.findViewById(R.id.iv_home_item_icon);
		TextView itemName = (TextView) view
				.findViewById(R.id.tv_home_item_name);
		itemName.setText(itemNames[position]);
		itemIcon.setImageResource(iconResIds[position]);
		return view;
	}
}
