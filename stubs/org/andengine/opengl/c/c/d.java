// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a texture region: a part of a texture, with its size.
package org.andengine.opengl.c.c;

public class d {
	private final int width;
	private final int height;

	public d(org.andengine.opengl.c.d pTexture, int pTextureX, int pTextureY, int pWidth, int pHeight) {
		width = pWidth;
		height = pHeight;
	}

	/** The width. */
	public int i() {
		return width;
	}

	/** The height. */
	public int j() {
		return height;
	}
}
