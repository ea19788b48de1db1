/*
 * Click handler for the sixth colour swatch in DrawActivity. It sets the drawing colour and
 * highlights only color6Button.
 */
package com.lornetro.arabic_abc_world;

import android.view.View;

class ColorGreenClickListener implements View.OnClickListener
{
	final DrawActivity	activity;

	ColorGreenClickListener(DrawActivity a)
	{
		activity = a;
	}

	public void onClick(View v)
	{
		activity.drawingView.setColor("#538913");
		activity.color1Button.setImageResource(R.drawable.paint);
		activity.color2Button.setImageResource(R.drawable.paint);
		activity.color3Button.setImageResource(R.drawable.paint);
		activity.color4Button.setImageResource(R.drawable.paint);
		activity.color5Button.setImageResource(R.drawable.paint);
		activity.color6Button.setImageResource(R.drawable.paint_selected);
		// Closing the panel and setting colorPanelHidden together keeps the toggle flag in step
		// with the screen. The colour button shows the pencil icon again.
		activity.colorsLayout.setVisibility(View.INVISIBLE);
		activity.colorPanelHidden = true;
		activity.colorButton.setImageResource(R.drawable.pencil);
	}
}
