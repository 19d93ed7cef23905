/*
 * Saves the wallpaper at ImageViewActivity.currentPage as a PNG under WallImages in external
 * storage, and shows a toast when the write succeeds.
 */
package com.lanvevel.crosswallpapers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

class SaveImageListener implements View.OnClickListener {
	final ImageViewActivity activity;

	SaveImageListener(ImageViewActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ShowToast")
	@TargetApi(24)
	@Override
	public void onClick(View view) {
		// Decodes the full-size drawable again on every tap.
		Bitmap bmp = BitmapFactory.decodeResource(this.activity.getResources(),
				this.activity.wallpaperResIds[this.activity.currentPage]);
		String dirPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/WallImages";
		File directory = new File(dirPath);
		if (!directory.exists()) {
			directory.mkdirs();
		}
		// The file name comes from the page index; for example, page 4 gives wallpaper4.png, and
		// saving the same page twice overwrites that file.
		String fileName = "wallpaper" + this.activity.currentPage;
		File outputFile = new File(directory, fileName + ".png");
		try {
			FileOutputStream outputStream = new FileOutputStream(
					outputFile);
			// Bitmap.compress ignores the quality value for lossless PNG, so 85 has no effect.
			bmp.compress(Bitmap.CompressFormat.PNG, 85,
					outputStream);
			outputStream.flush();
			outputStream.close();
			Toast.makeText(this.activity.getApplicationContext(),
					"Image saved", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			// Any failure, including a missing storage permission, is only logged and no toast
			// appears.
			e.printStackTrace();
		}
	}
}
