/*
 * Click handler that hands RESULT_OK with an empty Intent back to the starter of
 * Draw_complete_dialog_activity, then finishes it. The result must be set before finish for it to
 * arrive.
 */
package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class DrawDialogOkListener implements View.OnClickListener
{
	final Draw_complete_dialog_activity	activity;

	DrawDialogOkListener(Draw_complete_dialog_activity a)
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
