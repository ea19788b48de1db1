// Stand-in for an SDK's start call (obfuscated name kept as the app's code writes it; not served by
// any registry here). Plain: it logs the start.
package com.b;

import android.content.Context;
import android.util.Log;

public class s {
	public static void a(Context context) {
		Log.i("SDK", "started for " + context.getPackageName());
	}
}
