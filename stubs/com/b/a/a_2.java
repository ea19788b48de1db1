// Stand-in for an SDK's session calls (obfuscated name kept as the app's code writes it; not served
// by any registry here). Plain: it logs each session start and end.
package com.b.a;

import android.app.Activity;
import android.util.Log;

public class a_2 {
	/** A session starts with the activity. */
	public static void a(Activity activity) {
		Log.i("SDK", "session start " + activity.getLocalClassName());
	}

	/** The activity's session ends. */
	public static void b(Activity activity) {
		Log.i("SDK", "session end " + activity.getLocalClassName());
	}
}
