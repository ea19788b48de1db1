// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the atlas builder's spacing settings.
package org.andengine.opengl.c.a.b.a;

public class a_2 {
	public final int borderSpacing;
	public final int sourceSpacing;
	public final int sourcePadding;

	public a_2(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		borderSpacing = pBorderSpacing;
		sourceSpacing = pSourceSpacing;
		sourcePadding = pSourcePadding;
	}
}
