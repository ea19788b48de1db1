// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the engine options; the engine uses their camera.
package org.andengine.b.c;

public class b_2 {
	public final org.andengine.b.a.a_2 camera;

	public b_2(boolean pFullscreen, e pOrientation, org.andengine.b.c.a.b_2 pResolutionPolicy, org.andengine.b.a.a_2 pCamera) {
		camera = pCamera;
	}
}
