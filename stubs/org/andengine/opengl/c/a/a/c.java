// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a buildable bitmap texture atlas: its regions
// are placed when it is built, which fails when they do not fit.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class c extends org.andengine.opengl.c.d {
	final List<org.andengine.opengl.c.c.d> regions = new ArrayList<>();

	public c(org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pOptions) {
		super(pTextureManager, pWidth, pHeight, pOptions);
	}

	/** Builds the atlas. */
	public void a(org.andengine.opengl.c.a.b.a.a_2 pBuilder) throws org.andengine.opengl.c.a.b.a.f {
		int gap = pBuilder.sourceSpacing + 2 * pBuilder.sourcePadding;
		long needed = 0;
		for (org.andengine.opengl.c.c.d region : regions)
			needed += (long) (region.i() + gap) * (region.j() + gap);
		if (needed > (long) (width - 2 * pBuilder.borderSpacing) * (height - 2 * pBuilder.borderSpacing))
			throw new org.andengine.opengl.c.a.b.a.f("The regions do not fit into a " + width + "x" + height + " atlas");
	}
}
