// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.c.a;

/** Camera: centre and zoom over the scene; converts between its own and the scene's coordinates. */
public class c extends b {
	public void b(float pX, float pY) {
		centerX = pX;
		centerY = pY;
	}

	public void b(float pZoom) {
		zoom = pZoom;
	}

	public void o() {
		zoom = 1;
	}

	/** Scene coordinates of the event back to the camera's own (0..1280, 0..800). */
	public void a(org.anddev.andengine.e.a.a_2 pEvent) {
		pEvent.set((pEvent.b() - centerX) * zoom + WIDTH / 2, (pEvent.c() - centerY) * zoom + HEIGHT / 2);
	}

	public void toScene(org.anddev.andengine.e.a.a_2 pEvent) {
		pEvent.set(centerX + (pEvent.b() - WIDTH / 2) / zoom, centerY + (pEvent.c() - HEIGHT / 2) / zoom);
	}
}
