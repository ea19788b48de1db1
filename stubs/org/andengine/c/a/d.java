// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is an entity modifier's listener.
package org.andengine.c.a;

public interface d<T> {
	/** The modifier started on the item. */
	void a(org.andengine.f.h.e pModifier, T pItem);

	/** The modifier finished on the item. */
	void b(org.andengine.f.h.e pModifier, T pItem);
}
