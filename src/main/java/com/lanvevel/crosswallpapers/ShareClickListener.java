/*
 * Shares the wallpaper the viewer is showing. It decodes that drawable, writes it as a PNG file in
 * the app's cache, and sends a content URI for the file through a share chooser.
 */
package com.lanvevel.crosswallpapers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ShareClickListener implements View.OnClickListener {
	final ImageViewActivity activity;

	ShareClickListener(ImageViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The resource is picked from the viewer's wallpaperResIds by its currentPage, so the
		// shared image follows the page the pager is on.
		Bitmap bmp = BitmapFactory.decodeResource(this.activity.getResources(),
				this.activity.wallpaperResIds[this.activity.currentPage]);
		// The shown wallpaper goes to the cache, which the manifest's FileProvider hands out as
		// content.
		File outputFile = new File(this.activity.getCacheDir(), "share.png");
		try {
			FileOutputStream outputStream = new FileOutputStream(outputFile);
			// PNG is lossless, so the quality value of 100 has no effect here.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			// If the file can't be written, nothing is shared.
			return;
		}
		// The authority is the package name plus ".fileprovider". It must match a FileProvider
		// declared for the app, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(this.activity,
				this.activity.getPackageName() + ".fileprovider", outputFile);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		// The grant lets the app that receives the share read the content URI without any
		// permission of its own.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		this.activity.startActivity(Intent.createChooser(intent, "Share"));
	}
}
