// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a timer's callback.
package org.andengine.b.b.b;

public interface a_2 {
	void a(b_2 pTimerHandler);
}
