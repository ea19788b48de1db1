// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a scene's touch listener.
package org.andengine.c.c;

public interface c {
	boolean a(e pScene, org.andengine.d.b.a_2 pTouchEvent);
}
