// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a timer, run by the update loop of what it is registered on.
package org.andengine.b.b.b;

public class b_2 implements org.andengine.b.b.c {
	private final float interval;
	private final boolean autoReset;
	private final a_2 callback;
	private float elapsed;
	private boolean fired;

	public b_2(float pInterval, boolean pAutoReset, a_2 pCallback) {
		interval = pInterval;
		autoReset = pAutoReset;
		callback = pCallback;
	}

	@Override
	public void a(float pSecondsElapsed) {
		if (fired)
			return;
		elapsed += pSecondsElapsed;
		if (elapsed >= interval) {
			if (autoReset)
				elapsed -= interval;
			else
				fired = true;
			callback.a(this);
		}
	}

	/** Resets the timer: the next interval starts now. */
	public void l() {
		elapsed = 0;
		fired = false;
	}
}
