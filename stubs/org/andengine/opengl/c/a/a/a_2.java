// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a bitmap texture atlas.
package org.andengine.opengl.c.a.a;

public class a_2 extends org.andengine.opengl.c.d {
	public a_2(org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions) {
		super(pTextureManager, pWidth, pHeight, pOptions);
	}
}
