/*
 * Handles the exit dialog's neutral button: it cancels the dialog, then finishes MainActivity, so
 * this choice closes the grid screen.
 */
package com.lanvevel.crosswallpapers;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogNeutralListener implements View.OnClickListener {
	final MainActivity activity;
	private final AlertDialog dialog;

	DialogNeutralListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.cancel();
		this.activity.finish();
	}
}
