package com.lornetro.arabic_abc_world;

import android.view.View;
import android.widget.ImageView;

class StrokeOneClickListener implements View.OnClickListener
{
	final DrawActivity	activity;
	private final ImageView	hoverIcon;
	private final ImageView	normalIcon;

	StrokeOneClickListener(DrawActivity a, ImageView v1, ImageView v2)
	{
		activity = a;
		hoverIcon = v1;
		normalIcon = v2;
	}

	public void onClick(View v)
	{
		activity.setBrushSize(activity.smallBrushSize);
		activity.brushSize = 1;
		hoverIcon.setImageResource(R.drawable.linehover1);
		normalIcon.setImageResource(R.drawable.stroke3);
		activity.mediumBrush.setImageResource(R.drawable.stroke2);
		activity.brushPanelVisible = true;
		activity.drawButton.setImageResource(R.drawable.brush);
	}
}
