/*
 * Starts a new PlayActivity and then finishes the current one when a touch on this sprite
 * satisfies touchEvent.g(), so the game begins again in a fresh activity.
 */
package com.lornetro.arabic_abc_world;

import android.content.Intent;

// Result panel button: starts the game again from level 1.
class RestartButton extends BrushSprite
{
	final PlayActivity	activity;

	RestartButton(PlayActivity a, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.f pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager);
		activity = a;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 touchEvent, float pX, float pY)
	{
		if (touchEvent.g())
		{
			activity.startActivity(new Intent(activity, PlayActivity.class));
			// Finishing right after startActivity leaves the new PlayActivity as the only copy.
			// PlayActivityTest checks both the started intent and isFinishing.
			activity.finish();
		}
		return true;
	}
}
