package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener, under the names the app calls: a() is the ad's closing,
 * b() its load.
 */
public abstract class AdListener {
	public void a() {
	}

	public void b() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
