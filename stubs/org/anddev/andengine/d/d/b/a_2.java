// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.d.b;

import android.view.MotionEvent;

/** Menu scene: its items, laid out one under another on the camera, call the listener when a touch is released on them. */
public class a_2 extends org.anddev.andengine.d.d.b_2 {
	private final org.anddev.andengine.c.a.c camera;
	private b_2 listener;

	public a_2(org.anddev.andengine.c.a.c pCamera) {
		camera = pCamera;
	}

	public void a(org.anddev.andengine.d.d.b.b.b pItem) {
		a((org.anddev.andengine.d.d.e) pItem);
		b((org.anddev.andengine.d.c_2) pItem);
	}

	public void a(b_2 pListener) {
		listener = pListener;
	}

	/** Centres the items one under another on the camera's view. */
	public void t() {
		float height = 0;
		for (org.anddev.andengine.d.c_2 item : children) {
			height += ((org.anddev.andengine.d.f.b) item).r();
		}
		float y = (org.anddev.andengine.c.a.b.HEIGHT - height) / 2;
		for (org.anddev.andengine.d.c_2 entity : children) {
			org.anddev.andengine.d.f.b item = (org.anddev.andengine.d.f.b) entity;
			item.a_((org.anddev.andengine.c.a.b.WIDTH - item.c()) / 2, y);
			y += item.r();
		}
	}

	public void a() {
	}

	@Override
	public boolean onTouch(org.anddev.andengine.e.a.a_2 pEvent) {
		if (pEvent.e() == MotionEvent.ACTION_UP) {
			for (org.anddev.andengine.d.d.e item : r()) {
				if (item.contains(pEvent.b(), pEvent.c())) {
					return listener.a((org.anddev.andengine.d.d.b.b.a) item);
				}
			}
		}
		return true;
	}
}
