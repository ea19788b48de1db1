/*
 * A Runnable that, when run, makes the AdInitializer instance obtained for PlayActivity show an
 * ad.
 */
package com.lornetro.arabic_abc_world;

import com.lornetro.a.AdInitializer;

class PlayStartRunnable implements Runnable
{
	final PlayActivity	activity;

	PlayStartRunnable(PlayActivity a)
	{
		activity = a;
	}

	public void run()
	{
		AdInitializer.getInstance(activity).showAd();
	}
}
