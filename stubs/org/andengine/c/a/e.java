// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a move modifier: moves an entity in a straight
// line over its duration.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class e implements org.andengine.f.h.e {
	private final float duration;
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;
	private final d<c_2> listener;
	private float elapsed = -1;

	public e(float pDuration, float pFromX, float pToX, float pFromY, float pToY, d<c_2> pListener) {
		duration = pDuration;
		fromX = pFromX;
		toX = pToX;
		fromY = pFromY;
		toY = pToY;
		listener = pListener;
	}

	/** Moves the entity by the time passed; true once the move has finished. */
	public boolean a(float pSecondsElapsed, c_2 pEntity) {
		if (elapsed < 0) {
			elapsed = 0;
			listener.a(this, pEntity);
		}
		elapsed = Math.min(duration, elapsed + pSecondsElapsed);
		float done = elapsed / duration;
		pEntity.a(fromX + (toX - fromX) * done, fromY + (toY - fromY) * done);
		if (elapsed < duration)
			return false;
		listener.b(this, pEntity);
		return true;
	}
}
