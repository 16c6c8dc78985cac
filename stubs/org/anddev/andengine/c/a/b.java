// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.c.a;

/** The part of the scene a camera shows: its centre, zoom and the 1280x800 view. */
public class b {
	public static final float WIDTH = 1280;
	public static final float HEIGHT = 800;
	protected float centerX = WIDTH / 2;
	protected float centerY = HEIGHT / 2;
	protected float zoom = 1;

	public boolean shows(float pLeft, float pTop, float pRight, float pBottom) {
		float halfWidth = WIDTH / 2 / zoom;
		float halfHeight = HEIGHT / 2 / zoom;
		return pRight > centerX - halfWidth && pLeft < centerX + halfWidth
				&& pBottom > centerY - halfHeight && pTop < centerY + halfHeight;
	}
}
