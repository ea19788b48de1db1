// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a frame-rate logger, an update handler.
package org.andengine.c.g;

import android.util.Log;

public class c implements org.andengine.b.b.c {
	private int frames;
	private float seconds;

	@Override
	public void a(float pSecondsElapsed) {
		frames++;
		seconds += pSecondsElapsed;
		if (seconds >= 1) {
			Log.d("AndEngine", "FPS: " + frames / seconds);
			frames = 0;
			seconds = 0;
		}
	}
}
