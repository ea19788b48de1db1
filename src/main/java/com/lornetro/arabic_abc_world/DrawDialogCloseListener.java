/*
 * Click handler that finishes Draw_complete_dialog_activity without setting a result, so the
 * caller sees the default canceled result.
 */
package com.lornetro.arabic_abc_world;

import android.view.View;

class DrawDialogCloseListener implements View.OnClickListener
{
	final Draw_complete_dialog_activity	activity;

	DrawDialogCloseListener(Draw_complete_dialog_activity a)
	{
		activity = a;
	}

	public void onClick(View v)
	{
		activity.finish();
	}
}
