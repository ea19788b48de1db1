// Stand-in for the analytics SDK's screen-view hit builder (obfuscated name kept as the app's code
// writes it).
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

public class l {
	/** Builds the hit. */
	public Map<String, String> a() {
		Map<String, String> hit = new HashMap<>();
		hit.put("&t", "screenview");
		return hit;
	}
}
