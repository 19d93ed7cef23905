/*
 * Opens MainActivity from the splash screen one second after the thread starts, then finishes the
 * splash activity; an interrupt during the sleep cancels the launch.
 */
package com.lanvevel.crosswallpapers;

import android.content.Intent;

class DelayedLaunchThread extends Thread {
  final SplashAdListener adListener;

  DelayedLaunchThread(SplashAdListener adListener) {
    this.adListener = adListener;
  }

  @Override
  public void run() {
    try {
      sleep(1000L);
      Intent intent = new Intent(this.adListener.activity, MainActivity.class);
      this.adListener.activity.startActivity(intent);
      this.adListener.activity.finish();
    } catch (InterruptedException e) {
    }
  }
}
