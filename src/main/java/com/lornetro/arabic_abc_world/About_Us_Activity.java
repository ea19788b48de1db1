/*
 * Shows the about screen with a banner ad. AdManager is created after the layout is set, because
 * it needs the AdView from it. The ad manager stops in onPause and restarts in onResume, so the
 * banner only refreshes while the screen is in the foreground.
 */
package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.lornetro.a.AdInitializer;
import com.lornetro.a.AdManager;

public class About_Us_Activity extends Activity {

	AdView			adView;
	AdManager		adManager;

	private void setupAds() {
		// The banner starts hidden; the AdManager constructor then shows or hides it by
		// connectivity.
		adView = this.findViewById(R.id.adView);
		adView.setVisibility(View.GONE);

		adManager = new AdManager(this, adView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_layout);
		setupAds();
		AdInitializer.getInstance(this).initialize();
	}

	@Override
	protected void onPause() {

		super.onPause();
		adManager.stop();
	}

	@Override
	protected void onResume() {

		super.onResume();
		adManager.start();
	}

}
