// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the texture manager.
package org.andengine.opengl.c;

public class e {
	/** Loads a texture: nothing to do without GL. */
	public void a(d pTexture) {
	}
}
