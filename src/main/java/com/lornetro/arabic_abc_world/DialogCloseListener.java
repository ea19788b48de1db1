package com.lornetro.arabic_abc_world;

import android.view.View;

/**
 * Click handler that finishes Diaolog_Activity without setting a result, so the caller gets the
 * default canceled result.
 */
class DialogCloseListener implements View.OnClickListener
{
	final Diaolog_Activity	activity;

	DialogCloseListener(Diaolog_Activity a)
	{
		activity = a;
	}

	public void onClick(View v)
	{
		activity.finish();
	}
}
