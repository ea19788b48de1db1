// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the camera: the scene's coordinate space.
package org.andengine.b.a;

public class a_2 {
	public final float width;
	public final float height;

	public a_2(float pX, float pY, float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}
}
