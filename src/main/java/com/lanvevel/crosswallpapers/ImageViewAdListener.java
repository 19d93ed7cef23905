/*
 * Returns from the viewer to MainActivity once the interstitial shown on back press is closed,
 * finishing ImageViewActivity so it leaves the back stack.
 */
package com.lanvevel.crosswallpapers;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ImageViewAdListener extends AdListener {
	final ImageViewActivity activity;
    ImageViewAdListener(ImageViewActivity activity) {
	  this.activity = activity;
	}
	@Override
	public void onAdClosed() {
		Intent intent = new Intent(this.activity, MainActivity.class);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
