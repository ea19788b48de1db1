/*
 * Keeps a banner ad refreshing and loads and shows interstitial ads. start() posts refreshTask
 * with no delay. Each run calls loadAd(), which loads the banner when online or hides it when
 * offline, then posts the task again, so the banner reloads every refreshInterval until stop()
 * removes the pending post. loadInterstitial() and showInterstitial() pass each interstitial
 * through load, show and preload of the next one. closeListener is notified when an interstitial
 * closes, or when none is loaded at show time.
 */
package com.lornetro.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lornetro.arabic_abc_world.R;

public class AdManager {

	/**
	 * Used by start, stop and loadAd; it stays null when built with the context-only constructor.
	 */
	AdView			adView;

	/**
	 * Read together with showOnLoad when an interstitial finishes loading, to decide whether to
	 * show it at once.
	 */
	boolean			showPending				= false;
	boolean			interstitialReady		= false;
	/**
	 * Notified when an interstitial closes or when showInterstitial finds none loaded; it is
	 * package-private and stays null unless code in this package sets it.
	 */
	DismissListener	closeListener			= null;

	/**
	 * Replaced by a new instance on every loadInterstitial call; showInterstitial needs
	 * loadInterstitial to have run first.
	 */
	private InterstitialAd	interstitial;

	// Refresh frequency for advertisements (10 seconds)
	private final Handler	handler			= new Handler();
	private int				retryDelay		= 3000;
	private int				refreshInterval	= 10 * 1000;
	/**
	 * A single Runnable instance, so removeCallbacks can find a pending post before a new one is
	 * queued. The no-argument Handler runs it on the looper of the thread that built this manager.
	 */
	private Runnable		refreshTask		= new AdRecallTask(this);

	private Context			context;

	/**
	 * Interstitial-only setup: adView is left null, so start, stop and loadAd need the
	 * two-argument constructor.
	 */
	public AdManager(Context context) {

		this.context = context;

		interstitialReady = false;
	}

	/**
	 * Shows the banner only if a network is connected right now; the listener from attachListener
	 * then sets visibility on each load result.
	 */
	public AdManager(Context context, AdView adView) {

		this.context = context;
		this.adView = adView;

		if (isOnline()) {
			this.adView.setVisibility(View.VISIBLE);
		} else {
			this.adView.setVisibility(View.GONE);
		}

		attachListener();

	}

	/**
	 * Maps the four known load error codes to short labels; any other code yields an empty string.
	 */
	private String getErrorMessage(int errorCode) {

		String res = "";

		switch (errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				res = "Internal error";
			break;

			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				res = "Invalid request";
			break;

			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				res = "Network Error";
			break;

			case AdRequest.ERROR_CODE_NO_FILL:
				res = "No fill";
			break;
		}

		return res;

	}

	/**
	 * Runs on each handler recall. Online, it loads the banner; offline, it hides the banner. Either
	 * way it reposts itself after refreshInterval (10 000 ms). The pending post is removed first so
	 * only one is ever queued.
	 */
	final void loadAd() {

		if (isOnline()) {
			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Start loading the ad in the background.
			adView.loadAd(adRequest);
			// Refresh after the refresh interval
			handler.removeCallbacks(refreshTask);
			handler.postDelayed(refreshTask, refreshInterval);
		} else {
			// Offline: hide the banner and check back after the refresh interval
			retryDelay = refreshInterval;
			adView.setVisibility(View.GONE);
			handler.removeCallbacks(refreshTask);
			handler.postDelayed(refreshTask, retryDelay);
		}

	}

	/**
	 * Banner visibility follows the latest load result: shown on success, hidden on failure. The
	 * other callbacks only log.
	 */
	private void attachListener() {

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.d("Ads", "onAdLoaded");
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}

			@Override
			public void onAdOpened() {
				Log.d("Ads", "onAdOpened");
			}

			@Override
			public void onAdClosed() {
				Log.d("Ads", "onAdClosed");
			}

			@Override
			public void onAdLeftApplication() {
				Log.d("Ads", "onAdLeftApplication");
			}

		});
	}

	/**
	 * Resumes the banner, then schedules the first loadAd with zero delay. Removing first keeps a
	 * single post queued even if start runs twice without stop.
	 */
	public void start() {

		Log.i("Ads", "Starts");
		adView.resume();

		handler.removeCallbacks(refreshTask);
		handler.postDelayed(refreshTask, 0);
	}

	/**
	 * Each call builds a fresh InterstitialAd with the unit id from string resources and starts
	 * loading it. showPending is set true, so with showOnLoad true the ad is shown as soon as it
	 * loads.
	 */
	public void loadInterstitial(final boolean showOnLoad) {

		interstitialReady = false;
		showPending = true;
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(context.getString(R.string.interstitial_admob_id));

		interstitial.loadAd(new AdRequest.Builder().build());

		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				Log.v("interstitial Ad", "Loaded");

				interstitialReady = true;
				if (showOnLoad && showPending) {
					showInterstitial();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				interstitialReady = false;
				// A failed load at once starts a new load with the same showOnLoad, which builds
				// another InterstitialAd.
				loadInterstitial(showOnLoad);
				Log.d("Ads", "onAdFailedToLoad: " + getErrorMessage(errorCode));
			}

			@Override
			public void onAdClosed() {
				Log.d("interstitial Ad", "Closed");
				// Closing notifies closeListener if one is set, so the caller can continue.
				interstitialReady = false;
				if (closeListener != null)
					closeListener.onDismissed();
			}

		});
	}

	/**
	 * Removing the pending post ends the refresh cycle while paused; start() queues it again.
	 */
	public void stop() {

		Log.e("Ads", "Ends");
		handler.removeCallbacks(refreshTask);
		adView.pause();
	}

	/**
	 * getActiveNetworkInfo returns null when there is no active network, which counts as offline
	 * here.
	 */
	public boolean isOnline() {

		ConnectivityManager	connMgr			= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo			networkInfo		= connMgr.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();

	}

	/**
	 * When an ad is loaded, it is shown and the next one is preloaded with showOnLoad false, so
	 * the replacement waits for the next call. With nothing loaded, closeListener is notified at
	 * once, as if an ad had been dismissed.
	 */
	public void showInterstitial() {

		showPending = true;
		interstitialReady = false;

		if (interstitial.isLoaded()) {
			interstitial.show();
			loadInterstitial(false);
		} else {
			Log.e("interstitial Ad", "No Ad");
			if (closeListener != null)
				closeListener.onDismissed();
		}
	}
}
