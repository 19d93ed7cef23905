package com.lanvevel.crosswallpapers;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogPositiveListener implements View.OnClickListener {
	final MainActivity activity;
	private final AlertDialog dialog;

	DialogPositiveListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Rating closes the dialog and opens the app's store page; the activity stays open.
		this.dialog.cancel();
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + this.activity.getPackageName())));
	}
}
