/*
 * Sets the device wallpaper to the drawable at ImageViewActivity.currentPage, decoded at full
 * size, then suggests the display's pixel size as the desired wallpaper dimensions.
 */
package com.lanvevel.crosswallpapers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class WallpaperSetListener implements View.OnClickListener {
	final ImageViewActivity activity;

	WallpaperSetListener(ImageViewActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("ShowToast")
	@TargetApi(24)
	public void onClick(View view) {
		// Metrics are read before setting the wallpaper, so the display size is at hand for the
		// suggestion at the end.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		WallpaperManager wallpaperManager = WallpaperManager
				.getInstance(this.activity.getApplicationContext());
		try {
			wallpaperManager.setBitmap(BitmapFactory.decodeResource(
					this.activity.getResources(),
					this.activity.wallpaperResIds[this.activity.currentPage]));
			Toast.makeText(this.activity.getApplicationContext(),
					"Wall Done", Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			// An IOException from setBitmap is only logged and no toast is shown, but
			// suggestDesiredDimensions still runs below.
			e.printStackTrace();
		}
		wallpaperManager.suggestDesiredDimensions(width, height);
	}
}
