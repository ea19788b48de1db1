// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL: the font manager.
package org.andengine.opengl.a;

import java.util.ArrayList;
import java.util.List;

public class c {
	final List<a_2> fonts = new ArrayList<>();

	/** Loads a font. */
	public void a(a_2 pFont) {
		fonts.add(pFont);
	}
}
