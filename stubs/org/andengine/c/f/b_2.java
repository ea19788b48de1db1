// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a text entity.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.c_2 {
	private CharSequence text;

	public b_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY);
		text = pText;
	}

	/** Sets the text. */
	public void a(CharSequence pText) {
		text = pText;
	}

	/** The text. */
	public CharSequence j() {
		return text;
	}
}
