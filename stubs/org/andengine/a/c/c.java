// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the engine's sound manager.
package org.andengine.a.c;

public class c {
}
