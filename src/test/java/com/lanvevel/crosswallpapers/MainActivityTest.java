/*
 * Checks the wallpaper grid, reached from the splash screen as a user would reach it. The tests
 * cover its layout and its image loading through Picasso, the intent a tapped cell sends to the
 * viewer, and the exit dialog that back opens.
 */
package com.lanvevel.crosswallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Native graphics, so that Picasso's resized bitmap keeps the wallpaper's pixels. */
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Test
	public void gridShowsEveryWallpaperThroughPicasso() throws Exception {
		MainActivity grid = AppFlow.startGrid();
		assertTrue(grid.findViewById(R.id.adView) instanceof AdView);
		// The grid holds 69 wallpapers, shown three to a row.
		assertEquals(3, grid.gridView.getNumColumns());
		assertEquals(69, grid.gridView.getAdapter().getCount());

		ImageView cell = (ImageView) grid.gridView.getChildAt(4);
		// Until Picasso delivers an image, each cell shows the loading drawable.
		Drawable placeholder = cell.getDrawable();
		assertEquals(AppFlow.colour(R.drawable.loading),
				AppFlow.colour(((BitmapDrawable) placeholder).getBitmap()));

		// Picasso decodes off the main thread, so this loop sleeps and also advances the main
		// looper. It stops when the cell's drawable changes, or after 50 rounds.
		for (int i = 0; i < 50 && cell.getDrawable() == placeholder; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		}
		// Each cell image is resized to a third of the screen width and to half that width in
		// height. A display 1080 pixels wide gives 360 by 540.
		int width = grid.getWindowManager().getDefaultDisplay().getWidth();
		BitmapDrawable shown = (BitmapDrawable) cell.getDrawable();
		assertEquals(width / 3, shown.getBitmap().getWidth());
		assertEquals(width / 2, shown.getBitmap().getHeight());
		// Cell 4 holds cross_5, one past its zero-based position.
		assertEquals(AppFlow.colour(R.drawable.cross_5), AppFlow.colour(shown.getBitmap()));
	}

	@Test
	public void tappingCellOpensViewerOnThatPage() throws Exception {
		MainActivity grid = AppFlow.startGrid();
		ImageViewActivity viewer = AppFlow.openViewer(grid, 7);
		// The grid finishes once it starts the viewer, and it passes the cell's position in the
		// "app" extra.
		assertTrue(grid.isFinishing());
		assertEquals(7, viewer.getIntent().getIntExtra("app", -1));
		assertEquals(7, viewer.pager.getCurrentItem());
	}

	@Test
	public void backShowsExitDialogWhoseButtonsRateCancelAndExit() throws Exception {
		MainActivity grid = AppFlow.startGrid();

		grid.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The positive button closes the dialog and opens this package's store page, while the
		// grid stays open.
		dialog.findViewById(R.id.dialog_positive_btn).performClick();
		Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("market://details?id=com.lanvevel.crosswallpapers"), rate.getData());
		assertFalse(dialog.isShowing());
		assertFalse(grid.isFinishing());

		grid.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		// The negative button only dismisses the dialog.
		dialog.findViewById(R.id.dialog_negative_btn).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(grid.isFinishing());

		grid.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		// The neutral button is the one that exits, finishing the grid.
		dialog.findViewById(R.id.dialog_neutral_btn).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(grid.isFinishing());
	}
}
