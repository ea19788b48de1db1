package com.lornetro.arabic_abc_world;

import android.view.View;

/**
 * Click handler that finishes Learn_mood_complition_dialog without setting a result, so the caller
 * sees the default canceled result.
 */
class MoodDialogCloseListener implements View.OnClickListener
{
	final Learn_mood_complition_dialog	activity;

	MoodDialogCloseListener(Learn_mood_complition_dialog a)
	{
		activity = a;
	}

	public void onClick(View v)
	{
		activity.finish();
	}
}
