package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener, with the callbacks the app overrides.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
