package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Click handler that returns RESULT_OK with an empty Intent to whatever started Diaolog_Activity,
 * then finishes it. The result must be set before finish for it to be delivered.
 */
class DialogOkListener implements View.OnClickListener
{
	final Diaolog_Activity	activity;

	DialogOkListener(Diaolog_Activity a)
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
