// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is texture options.
package org.andengine.opengl.c;

public class f {
	/** Bilinear filtering. */
	public static final f f = new f();

	private f() {
	}
}
