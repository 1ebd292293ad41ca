/*
 * Caches one news row's views in the row's tag for reuse.
 */
package com.velmenex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class NewsViewHolder {

	NewsViewHolder() {}

	TextView title;
	TextView time;
	ImageView pic;
}
