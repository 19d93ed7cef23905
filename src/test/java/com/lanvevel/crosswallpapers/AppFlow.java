package com.lanvevel.crosswallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app from its launcher, the way a user reaches each screen. */
final class AppFlow {
	private AppFlow() {
	}

	/** Runs the main looper until an activity is started, and checks which one. */
	static Intent awaitStarted(Class<?> activity) throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null) {
				assertEquals(activity.getName(), intent.getComponent().getClassName());
				return intent;
			}
			Thread.sleep(100);
		}
		fail("no activity started");
		return null;
	}

	/** Starts the app at SplashActivity and opens the grid it leads to. */
	static MainActivity startGrid() throws InterruptedException {
		Robolectric.buildActivity(SplashActivity.class).setup();
		MainActivity grid = Robolectric.buildActivity(MainActivity.class,
				awaitStarted(MainActivity.class)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return grid;
	}

	/** Taps grid cell n and opens the viewer it starts. */
	static ImageViewActivity openViewer(MainActivity grid, int n) throws InterruptedException {
		grid.gridView.performItemClick(grid.gridView.getChildAt(n), n, 0);
		ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class,
				awaitStarted(ImageViewActivity.class)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The storage permission request goes out as a started activity of its own.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		return viewer;
	}

	/** The colour of a bitmap, read at its centre. */
	static int colour(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	static int colour(int drawableId) {
		return colour(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
				drawableId));
	}
}
