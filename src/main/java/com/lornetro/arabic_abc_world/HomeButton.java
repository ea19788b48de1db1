/*
 * Closes the given PlayActivity when a touch on this sprite satisfies touchEvent.g(). It returns
 * true for every touch, so each touch counts as handled whether or not it closes anything.
 */
package com.lornetro.arabic_abc_world;

// Result panel button: leaves the game.
class HomeButton extends BrushSprite
{
	final PlayActivity	activity;

	HomeButton(PlayActivity a, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.f pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager);
		activity = a;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 touchEvent, float pX, float pY)
	{
		if (touchEvent.g())
		{
			activity.finish();
		}
		// Returning true even when g() does not hold still counts the touch as handled.
		return true;
	}
}
