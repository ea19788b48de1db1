// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a touch area of a scene.
package org.andengine.c.c;

public interface d {
	/** Whether the point, in scene coordinates, lies on the area. */
	boolean d(float pX, float pY);

	/** A touch on the area, with the touch point in scene coordinates; true when handled. */
	boolean a(org.andengine.d.b.a_2 pTouchEvent, float pX, float pY);
}
