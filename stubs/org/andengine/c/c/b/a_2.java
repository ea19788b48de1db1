// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a scene laid over the camera, such as a panel.
package org.andengine.c.c.b;

public class a_2 extends org.andengine.c.c.e {
	public a_2(org.andengine.b.a.a_2 pCamera) {
	}

	/** Whether the scene draws its own background over the scene below. */
	public void a(boolean pBackgroundEnabled) {
	}
}
