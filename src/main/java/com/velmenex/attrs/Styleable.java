/*
 * Lists the two custom attribute ids that RoundAngleImageView reads by index.
 */
package com.velmenex.attrs;

import com.velmenex.package293.R;

public final class Styleable {
	
	public static final int[] attrs = new int[] {
		R.attr.radiusX, R.attr.radiusY
	};
}
