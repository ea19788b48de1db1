/*
 * Stores the mood setting in the private settingPref preferences file. setMood commits at once.
 * getMoodMap returns a one-entry map under MOOD, falling back to defaultMood when no value is
 * stored.
 */
package com.lornetro.arabic_abc_world;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SettingsPrefs
{
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	String prefName = "settingPref";
	Context context;
	/**
	 * This field is static and mutable, so changing it alters the fallback for every later
	 * getMoodMap call on any instance.
	 */
	public static int defaultMood = 1;

	public SettingsPrefs(Context context)
	{
		this.context = context;
		prefs = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public HashMap getMoodMap()
	{
		HashMap map = new HashMap();
		map.put("MOOD", prefs.getInt("MOOD", defaultMood));
		return map;
	}

	public void setMood(int mood)
	{
		editor.putInt("MOOD", mood);
		editor.commit();
	}
}
