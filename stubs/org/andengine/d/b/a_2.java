// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a touch event in scene coordinates.
package org.andengine.d.b;

import android.view.MotionEvent;

public class a_2 {
	private final int action;
	private final float x;
	private final float y;

	public a_2(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	/** A finger down. */
	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}

	/** A finger up. */
	public boolean g() {
		return action == MotionEvent.ACTION_UP;
	}

	/** A finger move. */
	public boolean h() {
		return action == MotionEvent.ACTION_MOVE;
	}
}
