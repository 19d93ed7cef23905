/*
 * Checks the two ways the splash screen moves on to the grid. With no ad it moves on after a wait;
 * with a loaded ad it moves on once that ad is shown and closed. Ad loads fail unless
 * InterstitialAd.fillNextLoad is called first.
 */
package com.lanvevel.crosswallpapers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void withoutAdStartsGridAfterWaitAndIgnoresBack() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Back is ignored on the splash screen: nothing starts and the screen stays open.
		splash.onBackPressed();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// The grid starts only after real time has passed, which awaitStarted waits out in steps
		// of 100 ms.
		AppFlow.awaitStarted(MainActivity.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void loadedAdIsShownAndItsClosingStartsGrid() throws Exception {
		InterstitialAd.fillNextLoad();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// One idle runs the ad load, its show and its close, so the splash screen is already
		// finishing afterwards.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(splash.isFinishing());
		AppFlow.awaitStarted(MainActivity.class);
	}
}
