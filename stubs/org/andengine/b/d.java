// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the engine. Its update loop runs on a
// Handler; touches on the render view reach the scene in camera coordinates.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class d implements Runnable, View.OnTouchListener {
	private static final long FRAME_MS = 16;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<org.andengine.b.b.c> updateHandlers = new ArrayList<>();
	private final org.andengine.b.a.a_2 camera;
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.a.c.c soundManager = new org.andengine.a.c.c();
	private org.andengine.c.c.e scene;
	private long lastUpdate;

	public d(org.andengine.b.c.b_2 pOptions) {
		camera = pOptions.camera;
	}

	public void a(org.andengine.b.b.c pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	/** Sets the scene that is updated and touched. */
	public void a(org.andengine.c.c.e pScene) {
		scene = pScene;
	}

	public org.andengine.opengl.c.e h() {
		return textureManager;
	}

	public org.andengine.a.c.c j() {
		return soundManager;
	}

	/** Starts the update loop. */
	public void k() {
		lastUpdate = SystemClock.uptimeMillis();
		handler.removeCallbacks(this);
		handler.post(this);
	}

	/** Stops the update loop. */
	public void l() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastUpdate) / 1000f;
		lastUpdate = now;
		for (org.andengine.b.b.c updateHandler : new ArrayList<>(updateHandlers))
			updateHandler.a(seconds);
		if (scene != null)
			scene.g(seconds);
		handler.postDelayed(this, FRAME_MS);
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		float x = pEvent.getX() * camera.width / pView.getWidth();
		float y = pEvent.getY() * camera.height / pView.getHeight();
		return scene != null && scene.a(new org.andengine.d.b.a_2(pEvent.getActionMasked(), x, y));
	}
}
