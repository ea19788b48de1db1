// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is a scene: child scene, touch areas
// and a touch listener.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.c_2 {
	private e childScene;
	private c touchListener;
	private final List<d> touchAreas = new ArrayList<>();

	public e() {
		super(0, 0);
	}

	public void a(c pTouchListener) {
		touchListener = pTouchListener;
	}

	/** Sets the child scene, which takes the touches while it is set. */
	public void a(e pChildScene) {
		childScene = pChildScene;
	}

	public e l() {
		return childScene;
	}

	/** Sets the background, which only a renderer would draw. */
	public void a(org.andengine.c.c.a.d pBackground) {
	}

	public void a(d pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	/** Hands a touch to the child scene, else to the touched area, else to the touch listener. */
	public boolean a(org.andengine.d.b.a_2 pTouchEvent) {
		if (childScene != null)
			return childScene.a(pTouchEvent);
		float x = pTouchEvent.b();
		float y = pTouchEvent.c();
		for (int i = touchAreas.size() - 1; i >= 0; i--)
			if (touchAreas.get(i).d(x, y) && touchAreas.get(i).a(pTouchEvent, x, y))
				return true;
		return touchListener != null && touchListener.a(this, pTouchEvent);
	}

	@Override
	public void g(float pSecondsElapsed) {
		super.g(pSecondsElapsed);
		if (childScene != null)
			childScene.g(pSecondsElapsed);
	}
}
