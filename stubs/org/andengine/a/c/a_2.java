// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a sound loaded from an asset.
package org.andengine.a.c;

public class a_2 {
	a_2() {
	}
}
