/*
 * Supplies the product image pager from activity.pageImages. Each page is the image view itself,
 * added with activity.pagerLayoutParams and removed again when destroyed.
 */
package com.velmenex.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 产品列表页View页的Adapter
 * 
 *
 */
final class ProductPagerAdapter extends PagerAdapter {

	ProductPagerAdapter(Product_showActivity activity) {
		this.activity = activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		 container.removeView(activity.pageImages[position]);
	}

	@Override
	public int getCount() {
		return activity.pageImages.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		 container.addView(activity.pageImages[position], activity.pagerLayoutParams);
		return activity.pageImages[position];
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view as its key, so identity comparison is enough to match a
		// view to its page.
		return view == object;
	}
	
	final Product_showActivity activity;

}
