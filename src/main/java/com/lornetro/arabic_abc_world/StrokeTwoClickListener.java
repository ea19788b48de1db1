package com.lornetro.arabic_abc_world;

import android.view.View;
import android.widget.ImageView;

class StrokeTwoClickListener implements View.OnClickListener
{
	final DrawActivity	activity;
	private final ImageView	hoverIcon;
	private final ImageView	normalIcon;

	StrokeTwoClickListener(DrawActivity a, ImageView v1, ImageView v2)
	{
		activity = a;
		hoverIcon = v1;
		normalIcon = v2;
	}

	public void onClick(View v)
	{
		activity.setBrushSize(activity.mediumBrushSize);
		activity.brushSize = 2;
		hoverIcon.setImageResource(R.drawable.stroke1);
		normalIcon.setImageResource(R.drawable.stroke3);
		activity.mediumBrush.setImageResource(R.drawable.linehover2);
		activity.brushPanelVisible = true;
		activity.drawButton.setImageResource(R.drawable.brush);
	}
}
