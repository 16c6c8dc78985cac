// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.d;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Scene: children sorted by z-index, touch areas, a touch listener, update handlers and a child scene. */
public class b_2 {
	public final List<org.anddev.andengine.d.c_2> children = new ArrayList<>();
	private final List<e> touchAreas = new ArrayList<>();
	private final List<org.anddev.andengine.c.b.a> handlers = new ArrayList<>();
	private d listener;
	private e touched;
	private b_2 childScene;
	private boolean childTouches;
	private b_2 parent;

	public void a(e pArea) {
		touchAreas.add(pArea);
	}

	public void b(e pArea) {
		touchAreas.remove(pArea);
	}

	public void b(org.anddev.andengine.d.c_2 pEntity) {
		children.add(pEntity);
	}

	public boolean c(org.anddev.andengine.d.c_2 pEntity) {
		return children.remove(pEntity);
	}

	public void b_() {
		children.sort(Comparator.comparingInt(org.anddev.andengine.d.c_2::e));
	}

	public List<e> r() {
		return touchAreas;
	}

	public void q() {
		touchAreas.clear();
	}

	public boolean b() {
		return childScene != null;
	}

	public void a(b_2 pChild, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		childScene = pChild;
		childTouches = pModalTouch;
		pChild.parent = this;
	}

	/** Closes this scene when it is open as a child. */
	public void s() {
		if (parent != null) {
			parent.childScene = null;
			parent = null;
		}
	}

	public void a(d pListener) {
		listener = pListener;
	}

	/**
	 * The background is dropped in this stub; AndEngine's scene keeps it and draws it behind the
	 * children.
	 */
	public void a(org.anddev.andengine.d.d.a.b pBackground) {
	}

	public void a(org.anddev.andengine.c.b.a pHandler) {
		handlers.add(pHandler);
	}

	public void p() {
	}

	public void onUpdate(float pSeconds) {
		for (org.anddev.andengine.c.b.a handler : new ArrayList<>(handlers)) {
			handler.onUpdate(pSeconds);
		}
		for (org.anddev.andengine.d.c_2 child : new ArrayList<>(children)) {
			child.a_(pSeconds);
		}
	}

	/** An open child scene that takes touches first, then the area that took the down, the areas (last first), the listener. */
	public boolean onTouch(org.anddev.andengine.e.a.a_2 pEvent) {
		if (childScene != null && childTouches) {
			return childScene.onTouch(pEvent);
		}
		if (touched != null && pEvent.e() != MotionEvent.ACTION_DOWN) {
			e area = touched;
			if (pEvent.e() != MotionEvent.ACTION_MOVE) {
				touched = null;
			}
			return area.a(pEvent);
		}
		touched = null;
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			e area = touchAreas.get(i);
			if (area.contains(pEvent.b(), pEvent.c()) && area.a(pEvent)) {
				if (pEvent.e() == MotionEvent.ACTION_DOWN) {
					touched = area;
				}
				return true;
			}
		}
		return listener != null && listener.a(pEvent);
	}
}
