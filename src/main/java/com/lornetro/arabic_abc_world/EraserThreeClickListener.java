/*
 * Click handler for the large eraser. It switches drawingView to erasing at largeBrushSize, closes
 * the eraser panel and highlights only the large eraser icon.
 */
package com.lornetro.arabic_abc_world;

import android.view.View;

class EraserThreeClickListener implements View.OnClickListener
{
	final DrawActivity	activity;

	EraserThreeClickListener(DrawActivity a)
	{
		activity = a;
	}

	public void onClick(View v)
	{
		activity.drawingView.setErase(true);
		activity.drawingView.setBrushSize(activity.largeBrushSize);
		// The value 3 marks the large size, following the 1/2/3 scheme shared by the eraser
		// listeners.
		activity.eraserSize = 3;
		activity.eraserLayout.setVisibility(View.INVISIBLE);
		activity.eraserPanelHidden = true;
		activity.smallEraser.setImageResource(R.drawable.eraser1);
		activity.largeEraser.setImageResource(R.drawable.eraserhover3);
		activity.mediumEraser.setImageResource(R.drawable.eraser2);
		activity.eraseButton.setImageResource(R.drawable.rubber);
	}

}
