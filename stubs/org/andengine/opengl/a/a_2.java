// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a font.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class a_2 {
	public a_2(c pFontManager, org.andengine.opengl.c.d pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, org.andengine.f.d.a_2 pColor) {
	}
}
