// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a texture of a given size.
package org.andengine.opengl.c;

public abstract class d {
	private final e textureManager;
	protected final int width;
	protected final int height;

	protected d(e pTextureManager, int pWidth, int pHeight, f pOptions) {
		textureManager = pTextureManager;
		width = pWidth;
		height = pHeight;
	}

	/** Loads the texture through its manager. */
	public void f() {
		textureManager.a(this);
	}
}
