// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the callback that ends resource creation.
package org.andengine.e;

public interface b_2 {
	void a();
}
