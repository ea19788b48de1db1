// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a scene background made of a sprite.
package org.andengine.c.c.a;

public class d {
	public d(org.andengine.c.e.a_2 pSprite) {
	}
}
