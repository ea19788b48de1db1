/*
 * A sprite that remembers the position it was created at and keeps enabled and pressed flags for
 * its callers. setTileId and setLift pass their argument straight to methods inherited from the
 * superclass.
 */
package com.lornetro.arabic_abc_world;

public class BrushSprite extends org.andengine.c.e.b_2
{
	float positionX;
	float positionY;
	boolean enabled = false, pressed = false;

	public BrushSprite(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.f pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager);
		// These fields keep the constructor's coordinates and are not updated in this class, so
		// the getters report the starting point.
		positionX = pX;
		positionY = pY;
		// This overrides the false field default, so every new sprite starts enabled and not
		// pressed.
		enabled = true;
		pressed = false;
	}

	public float getPositionX()
	{
		return positionX;
	}

	public void setPressed(boolean flag)
	{
		pressed = flag;
	}

	public float getPositionY()
	{
		return positionY;
	}

	public void setEnabled(boolean flag)
	{
		enabled = flag;
	}

	// The tile of the sheet that this sprite shows.
	public void setTileId(int tileId)
	{
		e(tileId);
	}

	// Lifts the sprite above the others (0 or 10).
	public void setLift(int lift)
	{
		f(lift);
	}

}
