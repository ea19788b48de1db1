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
		activity.tileSpacing--;
		activity.counterText.a(new StringBuilder(String.valueOf(activity.tileSpacing)).toString());
		if (activity.tileSpacing == 0)
		{
			activity.gameTimer.l();
			activity.showLevelComplete();
			activity.gameScene.b(activity.gameTimer);
		}
	}
}
