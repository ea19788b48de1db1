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
		activity.countdownText.a(new StringBuilder(String.valueOf(activity.tileSpacing)).toString());
		if (activity.tileSpacing == 0)
		{
			activity.countdownTimer.l();
			activity.onCountdownFinished();
			activity.scene.b(activity.countdownTimer);
		}
	}
}
