/*
 * Click listener attached to each pager image by ImagePagerAdapter; it keeps a reference to that
 * adapter.
 */
package com.lanvevel.crosswallpapers;

import android.view.View;

class PagerImageClickListener implements View.OnClickListener {
  final ImagePagerAdapter adapter;

  PagerImageClickListener(ImagePagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
     // Tapping a pager image does nothing.
  }
}
