/*
 * Wraps the private BillingPref preferences file, which stores a purchased flag and an ad counter.
 * Each setter commits at once through the single editor made in the constructor. When a key is
 * absent, the getters return false and 0.
 */
package com.lornetro.arabic_abc_world;

import android.content.Context;
import android.content.SharedPreferences;

public class BillingPrefs
{
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	/**
	 * 0 is the value of Context.MODE_PRIVATE.
	 */
	int privateMode = 0;
	Context context;

	public BillingPrefs(Context context)
	{
		this.context = context;
		prefs = this.context.getSharedPreferences("BillingPref", privateMode);
		editor = prefs.edit();
	}

	public void setAdCount(int value)
	{
		editor.putInt("ADCOUNT", value);
		editor.commit();
	}

	public void setPurchased(boolean value)
	{
		editor.putBoolean("purchased", value);
		editor.commit();
	}

	public boolean isPurchased()
	{
		return prefs.getBoolean("purchased", false);
	}

	public int getAdCount()
	{
		return prefs.getInt("ADCOUNT", 0);
	}
}
