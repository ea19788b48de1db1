// Stand-in for the analytics SDK's entry point (obfuscated name kept as the app's code writes it;
// not served by any registry here). Plain: its trackers log each hit.
package com.google.android.gms.a;

import android.content.Context;

public class j {
	private j() {
	}

	public static j a(Context context) {
		return new j();
	}

	/** A tracker for the tracking id. */
	public o a(String trackingId) {
		return new o(trackingId);
	}
}
