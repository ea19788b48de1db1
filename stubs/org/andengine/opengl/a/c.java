// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the font manager.
package org.andengine.opengl.a;

public class c {
	/** Loads a font: nothing to do without GL. */
	public void a(a_2 pFont) {
	}
}
