/*
 * Drives the splash handoff. A loaded ad is shown through showInterstitial, and closing it starts
 * MainActivity and finishes the splash; a load failure defers the same launch to
 * DelayedLaunchThread.
 */
package com.lanvevel.crosswallpapers;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
	final SplashActivity activity;

	SplashAdListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		Intent intent = new Intent(this.activity,
				MainActivity.class);
		this.activity.startActivity(intent);
		this.activity.finish();
		super.onAdClosed();
	}

	@Override
	public void onAdFailedToLoad(int i) {
		new DelayedLaunchThread(this).start();
		super.onAdFailedToLoad(i);
	}

	@Override
	public void onAdLoaded() {
		this.activity.showInterstitial();
	}

}
