package com.lornetro.arabic_abc_world;

import android.view.View;
import android.widget.ImageView;

/**
 * Click handler for the small brush. It applies smallBrushSize through DrawActivity.setBrushSize,
 * records brushSize 1, highlights the small stroke icon, resets the medium and large icons, and
 * marks the brush panel hidden.
 */
class StrokeOneClickListener implements View.OnClickListener
{
	final DrawActivity	activity;
	private final ImageView	smallBrush;
	private final ImageView	largeBrush;

	StrokeOneClickListener(DrawActivity a, ImageView v1, ImageView v2)
	{
		activity = a;
		smallBrush = v1;
		largeBrush = v2;
	}

	public void onClick(View v)
	{
		activity.setBrushSize(activity.smallBrushSize);
		activity.brushSize = 1;
		smallBrush.setImageResource(R.drawable.linehover1);
		largeBrush.setImageResource(R.drawable.stroke3);
		// The small and large icons are the views passed to the constructor, while the medium one
		// is read from the activity.
		activity.mediumBrush.setImageResource(R.drawable.stroke2);
		activity.brushPanelHidden = true;
		activity.drawButton.setImageResource(R.drawable.brush);
	}
}
