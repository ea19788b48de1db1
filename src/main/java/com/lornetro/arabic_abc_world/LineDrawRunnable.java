/*
 * Extends the DrawingView's current path to the latest touch point, then reposts itself on the
 * view's handler with no delay. It keeps repeating until it is removed from that handler.
 */
package com.lornetro.arabic_abc_world;

import android.util.Log;

class LineDrawRunnable implements Runnable
{
	final DrawingView view;

	LineDrawRunnable(DrawingView v)
	{
		view = v;
	}

	public void run()
	{
		view.currentPath.lineTo(view.touchX, view.touchY);
		view.handler.postDelayed(this, 0);
		Log.e("run", "true");
	}
}
