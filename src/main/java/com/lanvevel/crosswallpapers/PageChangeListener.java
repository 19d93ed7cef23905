/*
 * Keeps ImageViewActivity.currentPage in step with the pager. During a drag, onPageScrolled
 * reports the first page currently displayed, so currentPage follows that page until
 * onPageSelected fires.
 */
package com.lanvevel.crosswallpapers;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final ImageViewActivity activity;
    PageChangeListener(ImageViewActivity activity) {
	  this.activity = activity;
	}
	@Override
	public void onPageSelected(int position) {
		this.activity.currentPage = position;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		this.activity.currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
