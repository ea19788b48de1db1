/*
 * A Runnable that opens MainMenuClass from the splash screen, then finishes the splash so the back
 * button does not return to it.
 */
package com.lornetro.arabic_abc_world;

import android.content.Intent;

class SplashNavigator implements Runnable
{
	final SplashScreen	screen;

	SplashNavigator(SplashScreen s)
	{
		screen = s;
	}

	public void run()
	{
		Intent intent = new Intent(screen, MainMenuClass.class);
		screen.startActivity(intent);
		screen.finish();
	}
}
