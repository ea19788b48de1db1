/*
 * A timer callback for PlayActivity. Each call lowers secondsLeft by one and shows the new value
 * in counterText. When it reaches exactly zero, the code calls showGameOver, with one call on the
 * timer before it and one on the scene after it.
 */
package com.lornetro.arabic_abc_world;

class CountdownListener implements org.andengine.b.b.b.a_2
{
	final PlayActivity	activity;

	CountdownListener(PlayActivity a)
	{
		activity = a;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler)
	{
		activity.secondsLeft--;
		activity.counterText.a(String.valueOf(activity.secondsLeft));
		if (activity.secondsLeft == 0)
		{
			activity.gameTimer.l();
			activity.showGameOver();
			activity.gameScene.b(activity.gameTimer);
		}
	}
}
