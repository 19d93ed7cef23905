/*
 * Full-screen wallpaper viewer opened from the grid. onCreate asks for storage permission on
 * Android 6.0 and later, starts loading an interstitial ad, and wires a ViewPager over
 * wallpaperResIds starting at the "app" extra. PageChangeListener writes currentPage, which the
 * set and save listeners read to pick the drawable. Back shows the interstitial when it is ready,
 * and ImageViewAdListener returns to MainActivity once the ad closes; otherwise back returns there
 * directly.
 */
package com.lanvevel.crosswallpapers;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ImageViewActivity extends Activity {
	ViewPager pager;
	Button setButton; 
	Button saveButton;
	Button shareButton;
	/**
	 * Start page index from the "app" extra, which is the grid position tapped in MainActivity.
	 */
	int appIndex;
	ImagePagerAdapter adapter;
	/**
	 * Index into wallpaperResIds kept by PageChangeListener; it is 0 until the pager reports a
	 * page.
	 */
	int currentPage;
	private InterstitialAd interstitialAd;
	int[] wallpaperResIds =  { R.drawable.cross_1, R.drawable.cross_2, R.drawable.cross_3, R.drawable.cross_4,R.drawable.cross_5, R.drawable.cross_6,R.drawable.cross_7, R.drawable.cross_8,R.drawable.cross_9, R.drawable.cross_10,R.drawable.cross_11, R.drawable.cross_12,R.drawable.cross_13, R.drawable.cross_14, R.drawable.cross_15, R.drawable.cross_16, R.drawable.cross_17, R.drawable.cross_18, R.drawable.cross_19,R.drawable.cross_20, R.drawable.cross_21,R.drawable.cross_31,R.drawable.cross_32,R.drawable.cross_33,R.drawable.cross_34,R.drawable.cross_35,R.drawable.cross_36,R.drawable.cross_37,R.drawable.cross_38,R.drawable.cross_39,R.drawable.cross_40,R.drawable.cross_41,R.drawable.cross_42,R.drawable.cross_43,R.drawable.cross_44,R.drawable.cross_45,R.drawable.cross_46,R.drawable.cross_47,R.drawable.cross_48,R.drawable.cross_49,R.drawable.cross_50,R.drawable.cross_51,R.drawable.cross_53,R.drawable.cross_54,R.drawable.cross_55,R.drawable.cross_56,R.drawable.cross_57,R.drawable.cross_58,R.drawable.cross_59,R.drawable.cross_60,R.drawable.cross_61,R.drawable.cross_62,R.drawable.cross_63,R.drawable.cross_64,R.drawable.cross_65,R.drawable.cross_66,R.drawable.cross_67,R.drawable.cross_68,R.drawable.cross_69,R.drawable.cross_70,R.drawable.cross_71,R.drawable.cross_71,R.drawable.cross_72,R.drawable.cross_73,R.drawable.cross_74, R.drawable.cross_75, R.drawable.cross_76, R.drawable.cross_77, R.drawable.cross_78 };

	@Override
	public void onBackPressed() {
		// Either way the viewer ends by starting a new MainActivity; when the ad is shown, that
		// happens in ImageViewAdListener.onAdClosed.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Intent intentObj = new Intent(this, MainActivity.class);
			startActivity(intentObj);
			finish();
		}
	}

	@TargetApi(23)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imageviewpage);

		// Runtime permissions exist only from API 23; below that no request is made and no result
		// callback follows.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			requestPermissions(
					new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
					786);

		// Loading starts at creation, so an ad can be ready by the first back press.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest adRequest = new AdRequest.Builder().build();
		this.interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new ImageViewAdListener(this));

		pager = findViewById(R.id.viewPager);
		setButton = findViewById(R.id.bbset);
		saveButton = findViewById(R.id.bbsave);
		shareButton = findViewById(R.id.bbshare);

		Bundle extras = getIntent().getExtras();
		// getInt returns 0 if the key is absent, but extras itself is dereferenced, so the
		// activity must be started with extras, as GridItemClickListener does.
		appIndex = extras.getInt("app");
		adapter = new ImagePagerAdapter(this, wallpaperResIds);
		pager.setAdapter(adapter);
		// Opens on the tapped wallpaper; for example, grid position 5 opens wallpaperResIds[5],
		// the same drawable as imageIds[5].
		pager.setCurrentItem(appIndex);
		pager.setOnPageChangeListener(new PageChangeListener(this));
		setButton.setOnClickListener(new WallpaperSetListener(this));
		saveButton.setOnClickListener(new SaveImageListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
	}

	// Closes the viewer unless the storage permission request was granted.
	@TargetApi(23)
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which the platform delivers when the request is
        // interrupted, also counts as not granted.
        if (requestCode != 786 || grantResults.length == 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            finish();
    }
	

}
