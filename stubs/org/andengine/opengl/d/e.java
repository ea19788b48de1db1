// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the vertex buffer manager, which has nothing to do
// without GL.
package org.andengine.opengl.d;

public class e {
}
