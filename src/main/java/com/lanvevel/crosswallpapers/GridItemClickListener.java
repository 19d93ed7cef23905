/*
 * Opens the full-screen viewer for a tapped grid cell, then finishes MainActivity; the cell's
 * position goes in the "app" extra, which ImageViewActivity uses as its starting page.
 */
package com.lanvevel.crosswallpapers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
  final MainActivity activity;

  GridItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  	@Override
  	public void onItemClick(AdapterView<?> parent, View view, int item, long id) {
		Intent intent = new Intent(this.activity.getApplicationContext(),
				ImageViewActivity.class);
		intent.putExtra("app", item);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
