/*
 * Supplies ViewPager pages from an array of drawable IDs. Each page inflates activity_item, shows
 * the drawable in its imageView, and is added to the container and returned as the page's own key.
 */
package com.lanvevel.crosswallpapers;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImagePagerAdapter extends PagerAdapter {

	Context context;
	int[] resIds;
	LayoutInflater inflater;

	public ImagePagerAdapter(Context context, int[] resIds) {
		this.context = context;
		this.resIds = resIds;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return resIds.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the inflated view itself as
		// the key.
		return view == ((LinearLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.activity_item, container, false);

		ImageView imageView = view.findViewById(R.id.imageView);
		imageView.setImageResource(resIds[position]);
		container.addView(view);
		imageView.setOnClickListener(new PagerImageClickListener(this));
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		// The cast assumes activity_item's root is a LinearLayout; any other root type throws
		// ClassCastException here and in isViewFromObject.
		container.removeView((LinearLayout) object);

	}

}
