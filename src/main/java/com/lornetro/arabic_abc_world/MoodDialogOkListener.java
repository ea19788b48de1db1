/*
 * Click handler that returns RESULT_OK with an empty Intent to the starter of
 * Learn_mood_complition_dialog, then finishes it. setResult has to come before finish for the
 * result to be delivered.
 */
package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class MoodDialogOkListener implements View.OnClickListener
{
	final Learn_mood_complition_dialog	activity;

	MoodDialogOkListener(Learn_mood_complition_dialog a)
	{
		activity = a;
	}

	public void onClick(View v)
	{
		Intent returnIntent = new Intent();
		activity.setResult(Activity.RESULT_OK, returnIntent);
		activity.finish();
	}
}
