// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is an update handler, called on every engine update.
package org.andengine.b.b;

public interface c {
	/** Called on every engine update with the seconds since the last one. */
	void a(float pSecondsElapsed);
}
