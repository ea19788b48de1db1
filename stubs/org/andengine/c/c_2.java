// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is an entity: position, visibility, z-index,
// children, update handlers and entity modifiers.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
	protected float x;
	protected float y;
	private boolean visible = true;
	private int zIndex;
	private final List<c_2> children = new ArrayList<>();
	private final List<org.andengine.b.b.c> updateHandlers = new ArrayList<>();
	private final List<org.andengine.c.a.e> modifiers = new ArrayList<>();

	public c_2(float pX, float pY) {
		x = pX;
		y = pY;
	}

	/** The x position. */
	public float a() {
		return x;
	}

	/** The y position. */
	public float b() {
		return y;
	}

	/** Sets the position. */
	public void a(float pX, float pY) {
		x = pX;
		y = pY;
	}

	/** Sets the visibility. */
	public void c(boolean pVisible) {
		visible = pVisible;
	}

	/** The visibility. */
	public boolean k() {
		return visible;
	}

	/** Sets the z-index. */
	public void f(int pZIndex) {
		zIndex = pZIndex;
	}

	/** Attaches a child. */
	public void b(c_2 pChild) {
		children.add(pChild);
	}

	/** Detaches a child. */
	public void c(c_2 pChild) {
		children.remove(pChild);
	}

	/** Whether the entity is attached here. */
	public boolean d(c_2 pChild) {
		return children.contains(pChild);
	}

	public void a(org.andengine.b.b.c pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public void b(org.andengine.b.b.c pUpdateHandler) {
		updateHandlers.remove(pUpdateHandler);
	}

	/** Registers an entity modifier, run until it finishes. */
	public void a(org.andengine.c.a.e pModifier) {
		modifiers.add(pModifier);
	}

	/** One update: handlers, modifiers, then the children. */
	public void g(float pSecondsElapsed) {
		for (org.andengine.b.b.c updateHandler : new ArrayList<>(updateHandlers))
			updateHandler.a(pSecondsElapsed);
		for (org.andengine.c.a.e modifier : new ArrayList<>(modifiers))
			if (modifier.a(pSecondsElapsed, this))
				modifiers.remove(modifier);
		for (c_2 child : new ArrayList<>(children))
			child.g(pSecondsElapsed);
	}
}
