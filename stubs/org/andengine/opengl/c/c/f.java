// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a texture region cut into a grid of tiles.
package org.andengine.opengl.c.c;

public class f extends d {
	final int columns;
	final int rows;

	public f(org.andengine.opengl.c.d pTexture, int pWidth, int pHeight, int pColumns, int pRows) {
		super(pTexture, 0, 0, pWidth, pHeight);
		columns = pColumns;
		rows = pRows;
	}
}
