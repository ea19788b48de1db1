/*
 * Click handler for the small eraser. It puts drawingView into erase mode at smallBrushSize, hides
 * the eraser panel and highlights only the small eraser icon.
 */
package com.lornetro.arabic_abc_world;

import android.view.View;

class EraserOneClickListener implements View.OnClickListener
{
	final DrawActivity	activity;

	EraserOneClickListener(DrawActivity a)
	{
		activity = a;
	}

	public void onClick(View v)
	{
		activity.drawingView.setErase(true);
		activity.drawingView.setBrushSize(activity.smallBrushSize);
		// eraserSize uses 1, 2 and 3 for small, medium and large, matching the other eraser
		// listeners.
		activity.eraserSize = 1;
		activity.eraserLayout.setVisibility(View.INVISIBLE);
		activity.eraserPanelHidden = true;
		activity.smallEraser.setImageResource(R.drawable.eraserhover1);
		activity.largeEraser.setImageResource(R.drawable.eraser3);
		activity.mediumEraser.setImageResource(R.drawable.eraser2);
		activity.eraseButton.setImageResource(R.drawable.rubber);
	}
}
