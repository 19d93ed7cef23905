/*
 * Feeds MainActivity's grid with one thumbnail per drawable ID in imageIds. Each getView call
 * creates a new ImageView and has Picasso load the drawable at that position. The image is resized
 * from the screen width given to the constructor, centre-cropped, and shows the loading drawable
 * until it arrives. Positions line up with ImageViewActivity.wallpaperResIds, which lists the same
 * drawables in the same order, so a grid position can be passed on as a pager index.
 */
package com.lanvevel.crosswallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class GridImageAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Width in pixels as measured by MainActivity; it is only used to size thumbnails.
	 */
	private int screenWidth;

	public Integer[] imageIds = { R.drawable.cross_1, R.drawable.cross_2, R.drawable.cross_3, R.drawable.cross_4,R.drawable.cross_5, R.drawable.cross_6,R.drawable.cross_7, R.drawable.cross_8,R.drawable.cross_9, R.drawable.cross_10,R.drawable.cross_11, R.drawable.cross_12,R.drawable.cross_13, R.drawable.cross_14, R.drawable.cross_15, R.drawable.cross_16, R.drawable.cross_17, R.drawable.cross_18, R.drawable.cross_19,R.drawable.cross_20, R.drawable.cross_21,R.drawable.cross_31,R.drawable.cross_32,R.drawable.cross_33,R.drawable.cross_34,R.drawable.cross_35,R.drawable.cross_36,R.drawable.cross_37,R.drawable.cross_38,R.drawable.cross_39,R.drawable.cross_40,R.drawable.cross_41,R.drawable.cross_42,R.drawable.cross_43,R.drawable.cross_44,R.drawable.cross_45,R.drawable.cross_46,R.drawable.cross_47,R.drawable.cross_48,R.drawable.cross_49,R.drawable.cross_50,R.drawable.cross_51,R.drawable.cross_53,R.drawable.cross_54,R.drawable.cross_55,R.drawable.cross_56,R.drawable.cross_57,R.drawable.cross_58,R.drawable.cross_59,R.drawable.cross_60,R.drawable.cross_61,R.drawable.cross_62,R.drawable.cross_63,R.drawable.cross_64,R.drawable.cross_65,R.drawable.cross_66,R.drawable.cross_67,R.drawable.cross_68,R.drawable.cross_69,R.drawable.cross_70,R.drawable.cross_71,R.drawable.cross_71,R.drawable.cross_72,R.drawable.cross_73,R.drawable.cross_74, R.drawable.cross_75, R.drawable.cross_76, R.drawable.cross_77, R.drawable.cross_78};

	public GridImageAdapter(Context c, int width) {
		this.context = c;
		this.screenWidth = width;
	}

	@Override
	public int getCount() {
		return this.imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed resource ID; a position outside 0..length-1 throws
		// ArrayIndexOutOfBoundsException.
		return this.imageIds[position];
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so scrolling builds a fresh ImageView for every cell shown.
		ImageView imageView = new ImageView(this.context);
		// Arguments are screenWidth / 3 and screenWidth / 2 with integer division, e.g. 1080 gives
		// 360 and 540, and 1000 gives 333 and 500.
		Picasso.with(context).load(imageIds[position]).resize(screenWidth / 3, screenWidth / 2).centerCrop().placeholder(R.drawable.loading).into(imageView);

		return imageView;
	}

}
