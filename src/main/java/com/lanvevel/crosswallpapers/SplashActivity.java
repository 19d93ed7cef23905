/*
 * Splash screen that loads an interstitial ad and hands off to SplashAdListener. The ad is shown
 * when it loads, and MainActivity opens after the ad closes or one second after loading fails.
 */
package com.lanvevel.crosswallpapers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity {
	AdRequest adRequest;

	private InterstitialAd interstitialAd;
	private int delayMillis = 5000;

	/**
	 * Called from SplashAdListener.onAdLoaded.
	 */
	public void showInterstitial() {
		if (this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		}
	}

	/**
	 * The empty override blocks back, so the user cannot leave the splash before the handoff.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_starts);

		this.adRequest = new AdRequest.Builder().build();
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
		this.interstitialAd.loadAd(this.adRequest);
		this.interstitialAd.setAdListener(new SplashAdListener(this));
	}

}
