// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the failure of an atlas build.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
	public f(String pMessage) {
		super(pMessage);
	}
}
