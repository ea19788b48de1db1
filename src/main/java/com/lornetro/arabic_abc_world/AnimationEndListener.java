/*
 * Runs when an icon's animation in LearnActivity ends. It clears the animation from that icon,
 * then reveals one of the activity's images based on its mood: mood 0 shows leftImage, and any
 * other value shows rightImage.
 */
package com.lornetro.arabic_abc_world;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class AnimationEndListener implements Animation.AnimationListener
{
	final LearnActivity activity;
	private final ImageView icon;

	AnimationEndListener(LearnActivity a, ImageView v)
	{
		activity = a;
		icon = v;
	}

	public void onAnimationEnd(Animation animation)
	{
		icon.clearAnimation();
		if (activity.mood == 0)
		{
			activity.leftImage.setVisibility(View.VISIBLE);
		}
		else
		{
			activity.rightImage.setVisibility(View.VISIBLE);
		}
	}

	public void onAnimationRepeat(Animation animation)
	{
	}

	public void onAnimationStart(Animation animation)
	{
		Log.e("animation", "start");
	}
}
