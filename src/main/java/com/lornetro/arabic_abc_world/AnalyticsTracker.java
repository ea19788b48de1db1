/*
 * Keeps one process-wide instance that holds the application context and reports screen views.
 * trackScreen asks getTracker for a tracker tied to the analytics_id string resource, then makes
 * two calls on it: first with the screen name, then with a freshly built object.
 */
package com.lornetro.arabic_abc_world;

import android.content.Context;

public class AnalyticsTracker
{
	private static AnalyticsTracker instance;
	private Context context;

	private AnalyticsTracker(Context context)
	{
		// Storing the application context rather than the caller's keeps this static singleton
		// from holding on to an Activity.
		this.context = context.getApplicationContext();
	}

	// Creates a tracker for the configured analytics id.
	private synchronized com.google.android.gms.a.o getTracker()
	{
		com.google.android.gms.a.j analytics = com.google.android.gms.a.j.a(context);
		return analytics.a(context.getString(R.string.analytics_id));
	}

	public static AnalyticsTracker getInstance(Context context)
	{
		// The first caller's context fixes the instance, and context arguments from later calls
		// are ignored.
		if (instance == null)
			instance = new AnalyticsTracker(context);
		return instance;
	}

	public void trackScreen(String screenName)
	{
		// A tracker is fetched on each call instead of being cached in a field.
		com.google.android.gms.a.o t = getTracker();
		t.a(screenName);
		t.a(new com.google.android.gms.a.l().a());
	}

}
