/*
 * Shows the instructions screen with a typeface from assets applied to fourteen TextViews and a
 * banner ad. The ad refresh loop is paused and resumed along with the activity.
 */
package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lornetro.a.AdManager;

public class App_Instruction extends Activity {

	AdView			adView;
	AdManager		adManager;

	private void setupAds() {
		adView = this.findViewById(R.id.adView);
		// Hidden first; the AdManager constructor then sets visibility by current connectivity.
		adView.setVisibility(View.GONE);

		adManager = new AdManager(this, adView);
	}

	/**
	 * Loads the typeface from assets on every call. The id must name a TextView in the current
	 * layout, or the lookup or setTypeface fails.
	 */
	private void applyFont(int id) {
		TextView tv = findViewById(id);
		Typeface myFont = Typeface.createFromAsset(this.getAssets(),
				"font/AYearWithoutRain.ttf");
		tv.setTypeface(myFont);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before applyFont, because each call looks up a TextView in it.
		setContentView(R.layout.app_instruction);
		applyFont(R.id.TextViewAPP_inst);
		applyFont(R.id.TextViewAPP_inst_contents);
		applyFont(R.id.TextViewPlay);
		applyFont(R.id.TextViewPlay_contents);
		applyFont(R.id.TextViewDraw);
		applyFont(R.id.TextViewDraw_contents);
		applyFont(R.id.TextViewLearn);
		applyFont(R.id.TextViewLearn_contents);
		applyFont(R.id.TextViewShare);
		applyFont(R.id.TextViewShare_contents);
		applyFont(R.id.TextViewmore_apps);
		applyFont(R.id.TextViewmore_apps_contents);
		applyFont(R.id.TextViewAbout);
		applyFont(R.id.TextViewAbout_contents);
		
		
		// Ads are set up after the fonts; adManager must exist before onResume calls start.
		setupAds();
	}

	@Override
	protected void onPause() {

		super.onPause();
		// Stops the banner refresh loop while the screen is not visible.
		adManager.stop();
	}

	@Override
	protected void onResume() {

		super.onResume();
		adManager.start();
	}

}
