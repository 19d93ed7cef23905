/*
 * Drives the wallpaper viewer the way a user reaches it, through the splash screen and the grid,
 * and checks each of its actions against the shown page. Set, save and share each compare a centre
 * pixel with the drawable for that page. Back is checked both with and without an interstitial ad,
 * using InterstitialAd.fillNextLoad to make one ad load succeed. The storage permission flow is
 * checked by answering the viewer's request by hand.
 */
package com.lanvevel.crosswallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {

	/**
	 * Going through the splash screen and the grid means the viewer gets the intent that the grid
	 * really builds for cell n.
	 */
	private static ImageViewActivity openViewer(int n) throws InterruptedException {
		return AppFlow.openViewer(AppFlow.startGrid(), n);
	}

	@Test
	public void pagingKeepsCurrentPageOnShownPage() throws Exception {
		ImageViewActivity viewer = openViewer(3);
		assertEquals(3, viewer.currentPage);
		viewer.pager.setCurrentItem(4);
		// Idle so that any page-change work posted by the pager has run before currentPage is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, viewer.currentPage);
	}

	@Test
	public void setGivesShownWallpaperToWallpaperManager() throws Exception {
		ImageViewActivity viewer = openViewer(5);
		viewer.setButton.performClick();
		WallpaperManager manager = WallpaperManager.getInstance(viewer);
		// Page 5 shows drawable cross_6, because pages count from zero and the drawables count
		// from one.
		assertEquals(AppFlow.colour(R.drawable.cross_6),
				AppFlow.colour(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
		assertEquals("Wall Done", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveWritesShownWallpaperOverAnyEarlierFile() throws Exception {
		ImageViewActivity viewer = openViewer(8);
		// The viewer saves page n as WallImages/wallpaper{n}.png under external storage, so page 8
		// gives wallpaper8.png.
		File file = new File(Environment.getExternalStorageDirectory(), "WallImages/wallpaper8.png");
		file.getParentFile().mkdirs();
		// A file that is not an image is written first. Only an overwrite can then make it decode
		// to the page's colour.
		FileOutputStream earlier = new FileOutputStream(file);
		earlier.write("earlier".getBytes());
		earlier.close();

		viewer.saveButton.performClick();
		assertEquals(AppFlow.colour(R.drawable.cross_9),
				AppFlow.colour(BitmapFactory.decodeFile(file.getPath())));
		assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsShownWallpaperThroughChooser() throws Exception {
		ImageViewActivity viewer = openViewer(10);
		viewer.shareButton.performClick();
		// Share starts a chooser that wraps the send intent, so the send intent is read back out
		// of EXTRA_INTENT.
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// Opening the URI through the content resolver reads the file through the FileProvider,
		// and it must hold page 10, which is drawable cross_11.
		assertEquals(AppFlow.colour(R.drawable.cross_11), AppFlow.colour(BitmapFactory.decodeStream(
				viewer.getContentResolver().openInputStream(stream))));
	}

	@Test
	public void backWithoutAdReturnsToGrid() throws Exception {
		ImageViewActivity viewer = openViewer(2);
		viewer.onBackPressed();
		// No ad was filled, so the load failed and back starts the grid at once and finishes the
		// viewer.
		AppFlow.awaitStarted(MainActivity.class);
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void backWithLoadedAdShowsItAndItsClosingReturnsToGrid() throws Exception {
		MainActivity grid = AppFlow.startGrid();
		// This is set only after the grid is set up, so the earlier ad loads have already run and
		// the viewer's load is the one that succeeds.
		InterstitialAd.fillNextLoad();
		ImageViewActivity viewer = AppFlow.openViewer(grid, 2);
		viewer.onBackPressed();
		// While the ad shows, nothing is started and the viewer stays open. The ad's close, posted
		// to the main looper, is what starts the grid.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertFalse(viewer.isFinishing());
		AppFlow.awaitStarted(MainActivity.class);
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void storagePermissionIsRequestedAndRefusalClosesViewer() throws Exception {
		ImageViewActivity viewer = openViewer(0);
		ShadowActivity.PermissionsRequest request = shadowOf(viewer).getLastRequestedPermission();
		// The viewer asks for write access to external storage as soon as it opens, using request
		// code 786.
		assertEquals(786, request.requestCode);
		assertArrayEquals(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" },
				request.requestedPermissions);

		// Granting the permission leaves the viewer open; only a refusal finishes it.
		viewer.onRequestPermissionsResult(786, request.requestedPermissions,
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertFalse(viewer.isFinishing());
		viewer.onRequestPermissionsResult(786, request.requestedPermissions,
				new int[] { PackageManager.PERMISSION_DENIED });
		assertTrue(viewer.isFinishing());
	}
}
