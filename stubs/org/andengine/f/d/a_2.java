// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a colour.
package org.andengine.f.d;

public class a_2 {
	/** White. */
	public static final a_2 b = new a_2();

	private a_2() {
	}
}
