// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the game activity. It sets the layout g(),
// finds the render view h(), then calls the options, resources, scene and populate callbacks.
package org.andengine.e.a;

import android.app.Activity;
import android.os.Bundle;

public abstract class g extends Activity {
	protected org.andengine.b.d aq;
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();

	/** The layout. */
	protected abstract int g();

	/** The id of the render view in the layout. */
	protected abstract int h();

	public abstract org.andengine.b.c.b_2 a();

	public abstract void a(org.andengine.e.b_2 pOnCreateResourcesCallback);

	public abstract void a(org.andengine.e.c pOnCreateSceneCallback);

	public abstract void a(org.andengine.c.c.e pScene, org.andengine.e.d pOnPopulateSceneCallback);

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		aq = new org.andengine.b.d(a());
		setContentView(g());
		findViewById(h()).setOnTouchListener(aq);
		a(() -> a(scene -> {
			aq.a(scene);
			a(scene, () -> {
			});
		}));
	}

	@Override
	protected void onResume() {
		super.onResume();
		aq.k();
	}

	@Override
	protected void onPause() {
		super.onPause();
		aq.l();
	}

	public org.andengine.opengl.d.e p() {
		return vertexBufferObjectManager;
	}

	public org.andengine.opengl.c.e q() {
		return aq.h();
	}

	public org.andengine.opengl.a.c r() {
		return fontManager;
	}
}
