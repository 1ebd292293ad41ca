/*
 * Caches one company row's views in the row's tag for reuse.
 */
package com.velmenex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class CompanyViewHolder {

	CompanyViewHolder() {}

	TextView name;
	TextView introduce;
	ImageView image;
}
