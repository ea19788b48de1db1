// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL: the texture manager.
package org.andengine.opengl.c;

import java.util.HashSet;
import java.util.Set;

public class e {
	final Set<d> loaded = new HashSet<>();

	/** Loads a texture. */
	public void a(d pTexture) {
		loaded.add(pTexture);
	}
}
