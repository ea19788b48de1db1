/*
 * Click handler for the large brush. It applies largeBrushSize through DrawActivity.setBrushSize,
 * records brushSize 3, highlights the large stroke icon, resets the other two, and marks the brush
 * panel hidden.
 */
package com.lornetro.arabic_abc_world;

import android.view.View;
import android.widget.ImageView;

class StrokeThreeClickListener implements View.OnClickListener
{
	final DrawActivity	activity;
	private final ImageView	smallBrush;
	private final ImageView	largeBrush;

	StrokeThreeClickListener(DrawActivity a, ImageView v1, ImageView v2)
	{
		activity = a;
		smallBrush = v1;
		largeBrush = v2;
	}

	public void onClick(View v)
	{
		activity.setBrushSize(activity.largeBrushSize);
		activity.brushSize = 3;
		smallBrush.setImageResource(R.drawable.stroke1);
		largeBrush.setImageResource(R.drawable.linehover3);
		// The medium icon comes from the activity field, while the small and large icons are the
		// views given to the constructor.
		activity.mediumBrush.setImageResource(R.drawable.stroke2);
		activity.brushPanelHidden = true;
		activity.drawButton.setImageResource(R.drawable.brush);
	}
}
