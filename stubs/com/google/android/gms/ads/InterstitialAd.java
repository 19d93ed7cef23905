package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's InterstitialAd, with the members the app calls. With no ad network
 * a load fails; only a test's call of fillNextLoad makes the next load succeed. The outcome is
 * posted to the main looper, as the app sets its listener after loadAd. The stand-in shows
 * nothing, so a shown ad closes at once.
 */
public class InterstitialAd {
	private static final int ERROR_CODE_NETWORK_ERROR = 2;
	private static boolean fillNextLoad;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** For tests only: the next load, of any InterstitialAd, succeeds. */
	public static void fillNextLoad() {
		fillNextLoad = true;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		final boolean filled = fillNextLoad;
		fillNextLoad = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = filled;
				if (filled) {
					listener.onAdLoaded();
				} else {
					listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onAdClosed();
			}
		});
	}
}
