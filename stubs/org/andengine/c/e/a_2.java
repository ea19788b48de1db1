// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a sprite: a rectangle showing a texture region;
// it answers contains-point and overlap tests and can be a scene's touch area.
package org.andengine.c.e;

public class a_2 extends org.andengine.c.c_2 implements org.andengine.c.c.d {
	protected final float width;
	protected final float height;

	public a_2(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.d pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY);
		width = pWidth;
		height = pHeight;
	}

	/** The width. */
	public float t() {
		return width;
	}

	/** The height. */
	public float h() {
		return height;
	}

	@Override
	public boolean d(float pX, float pY) {
		return pX >= x && pX <= x + width && pY >= y && pY <= y + height;
	}

	/** Whether the two sprites overlap. */
	public boolean a(a_2 pOther) {
		return x < pOther.x + pOther.width && pOther.x < x + width && y < pOther.y + pOther.height && pOther.y < y + height;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pX, float pY) {
		return false;
	}
}
