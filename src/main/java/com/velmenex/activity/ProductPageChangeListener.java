/*
 * Keeps the page-indicator dots of Product_showActivity in step with the ViewPager. Only page
 * selection is handled, and the scroll callbacks are left empty.
 */
package com.velmenex.activity;

import android.support.v4.view.ViewPager;

import com.velmenex.package293.R;

/**
 * View页面变更监听方法
 * 
 *
 */
final class ProductPageChangeListener implements ViewPager.OnPageChangeListener {

	ProductPageChangeListener(Product_showActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The new dot is darkened before selectedPage is overwritten, because the next line still
		// needs the old value to whiten the previous dot.
		activity.dotViews[position].setBackgroundResource(R.drawable.dark_dot);
		activity.dotViews[activity.selectedPage].setBackgroundResource(R.drawable.white_dot);
		activity.currentPosition = position;
		activity.selectedPage = position;
	}
	
	final Product_showActivity activity;

}
