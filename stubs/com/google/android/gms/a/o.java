// Stand-in for the analytics SDK's tracker (obfuscated name kept as the app's code writes it).
// Plain: it logs each hit with the screen name set.
package com.google.android.gms.a;

import android.util.Log;

import java.util.Map;

public class o {
	private final String trackingId;
	private String screenName;

	o(String trackingId) {
		this.trackingId = trackingId;
	}

	/** Sets the screen name sent with the next hits. */
	public void a(String name) {
		screenName = name;
	}

	/** Sends a hit. */
	public void a(Map<String, String> hit) {
		Log.i("Analytics", trackingId + " " + screenName + " " + hit);
	}
}
