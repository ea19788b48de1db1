/*
 * Click handler for the medium eraser. It switches drawingView to erasing at mediumBrushSize,
 * closes the eraser panel and highlights only the medium eraser icon.
 */
package com.lornetro.arabic_abc_world;

import android.view.View;

class EraserTwoClickListener implements View.OnClickListener
{
	final DrawActivity	activity;

	EraserTwoClickListener(DrawActivity a)
	{
		activity = a;
	}

	public void onClick(View v)
	{
		activity.drawingView.setErase(true);
		activity.drawingView.setBrushSize(activity.mediumBrushSize);
		// The value 2 marks the medium size, following the 1/2/3 scheme shared by the eraser
		// listeners.
		activity.eraserSize = 2;
		activity.eraserLayout.setVisibility(View.INVISIBLE);
		activity.eraserPanelHidden = true;
		activity.smallEraser.setImageResource(R.drawable.eraser1);
		activity.largeEraser.setImageResource(R.drawable.eraser3);
		activity.mediumEraser.setImageResource(R.drawable.eraserhover2);
		activity.eraseButton.setImageResource(R.drawable.rubber);
	}
}
