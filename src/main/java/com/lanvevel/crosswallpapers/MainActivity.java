/*
 * Home screen showing a grid of wallpaper thumbnails under a banner ad. onCreate measures the
 * screen width and hands it to GridImageAdapter for thumbnail sizing. Tapping a cell moves to
 * ImageViewActivity through GridItemClickListener. Back does not leave at once; it opens a custom
 * three-button dialog whose listeners decide whether to stay or finish.
 */
package com.lanvevel.crosswallpapers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	GridView gridView;
	private int screenWidth;
	/**
	 * Lists the same drawables in the same order as GridImageAdapter.imageIds and
	 * ImageViewActivity.wallpaperResIds.
	 */
	public static int[] wallpaperIds = {R.drawable.cross_1,R.drawable.cross_2,R.drawable.cross_3,R.drawable.cross_4,R.drawable.cross_5,R.drawable.cross_6,R.drawable.cross_7,R.drawable.cross_8,R.drawable.cross_9,R.drawable.cross_10,R.drawable.cross_11,R.drawable.cross_12,R.drawable.cross_13,R.drawable.cross_14,R.drawable.cross_15,R.drawable.cross_16,R.drawable.cross_17,R.drawable.cross_18,R.drawable.cross_19,R.drawable.cross_20,R.drawable.cross_21,R.drawable.cross_31,R.drawable.cross_32,R.drawable.cross_33,R.drawable.cross_34,R.drawable.cross_35,R.drawable.cross_36,R.drawable.cross_37,R.drawable.cross_38,R.drawable.cross_39,R.drawable.cross_40,R.drawable.cross_41,R.drawable.cross_42,R.drawable.cross_43,R.drawable.cross_44,R.drawable.cross_45,R.drawable.cross_46,R.drawable.cross_47,R.drawable.cross_48,R.drawable.cross_49,R.drawable.cross_50,R.drawable.cross_51,R.drawable.cross_53,R.drawable.cross_54,R.drawable.cross_55,R.drawable.cross_56,R.drawable.cross_57,R.drawable.cross_58,R.drawable.cross_59,R.drawable.cross_60,R.drawable.cross_61,R.drawable.cross_62,R.drawable.cross_63,R.drawable.cross_64,R.drawable.cross_65,R.drawable.cross_66,R.drawable.cross_67,R.drawable.cross_68,R.drawable.cross_69,R.drawable.cross_70,R.drawable.cross_71,R.drawable.cross_71,R.drawable.cross_72,R.drawable.cross_73,R.drawable.cross_74, R.drawable.cross_75, R.drawable.cross_76, R.drawable.cross_77, R.drawable.cross_78};

	@SuppressLint("InflateParams")
	@Override
	public void onBackPressed() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		// A null root is passed because the dialog supplies the parent; the InflateParams
		// suppression on this method covers that.
		View view = getLayoutInflater().inflate(R.layout.alertdialog_custom_view, null);
		alertDialog.setView(view);
		final Button positive = view.findViewById(R.id.dialog_positive_btn);
		final Button negative = view.findViewById(R.id.dialog_negative_btn);
		final Button neutral = view.findViewById(R.id.dialog_neutral_btn);
		// The dialog is created before the listeners because each listener holds it in order to
		// cancel it.
		final AlertDialog dialog = alertDialog.create();
		positive.setOnClickListener(new DialogPositiveListener(this,dialog));
		negative.setOnClickListener(new DialogNegativeListener(this,dialog));
		neutral.setOnClickListener(new DialogNeutralListener(this,dialog));
		dialog.show();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		AdView adView = this.findViewById(R.id.adView); 
	             adView.loadAd(new AdRequest.Builder().build());
	             
		// Display.getWidth is deprecated, hence the suppression on onCreate; it returns the width
		// in pixels, for example 1080, which GridImageAdapter turns into 360 by 540 thumbnails.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		gridView = findViewById(R.id.gridView1);
		GridImageAdapter galleryAdapter = new GridImageAdapter(this, screenWidth);
		gridView.setAdapter(galleryAdapter);
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the menu show, but no items are added to it.
		return true;
	}

}
