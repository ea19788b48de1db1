// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a sprite showing one tile of a tiled texture region.
package org.andengine.c.e;

public class b_2 extends a_2 {
	private int currentTile;

	public b_2(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.f pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** Sets the tile shown. */
	public void e(int pTileIndex) {
		currentTile = pTileIndex;
	}

	/** The tile shown. */
	public int m() {
		return currentTile;
	}
}
