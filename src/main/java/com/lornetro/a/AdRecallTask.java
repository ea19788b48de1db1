/*
 * Runnable that AdManager's handler posts; each run calls loadAd, which queues the next run.
 */
package com.lornetro.a;

import android.util.Log;

class AdRecallTask implements Runnable {

	final AdManager	manager;

	AdRecallTask(AdManager adManager) {
		manager = adManager;
	}

	@Override
	public void run() {

		Log.v("Ads", "Recall");
		manager.loadAd();
	}
}
