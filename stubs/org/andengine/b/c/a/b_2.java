// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the resolution policy option (the render view fills its layout).
package org.andengine.b.c.a;

public class b_2 {
}
