/*
 * Listener for PlayActivity with two callbacks, each taking a modifier and an item. Both bodies
 * are empty, so registering it triggers no action.
 */
package com.lornetro.arabic_abc_world;

import org.andengine.c.c_2;

class PlayEventListener implements org.andengine.c.a.d<c_2>
{
	final PlayActivity	activity;

	PlayEventListener(PlayActivity a)
	{
		activity = a;
	}

	@Override
	public void a(org.andengine.f.h.e modifier, c_2 item)
	{

	}

	@Override
	public void b(org.andengine.f.h.e modifier, c_2 item)
	{

	}

}
