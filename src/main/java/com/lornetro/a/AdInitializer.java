package com.lornetro.a;

import android.content.Context;

/**
 * The app's one interstitial: initialize loads it through an AdManager, showAd shows it.
 */
public class AdInitializer {

	private static AdInitializer	instance;

	private final AdManager			adManager;

	private AdInitializer(Context context) {

		adManager = new AdManager(context.getApplicationContext());
	}

	public static AdInitializer getInstance(Context context) {

		if (instance == null)
			instance = new AdInitializer(context);
		return instance;
	}

	public void initialize() {

		adManager.loadInterstitial(false);
	}

	public void showAd() {

		adManager.showInterstitial();
	}
}
