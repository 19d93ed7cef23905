/*
 * Handles the exit dialog's negative button by cancelling the dialog, which leaves MainActivity
 * open; the activity field is stored but not read here.
 */
package com.lanvevel.crosswallpapers;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogNegativeListener implements View.OnClickListener {
	final MainActivity activity;
	private final AlertDialog dialog;

	DialogNegativeListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.cancel();
	}
}
