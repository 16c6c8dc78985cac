// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.c.c;

/** Engine options: orientation, resolution policy and camera. */
public class a_2 {
	public boolean g;
	private final org.anddev.andengine.c.a.c camera;

	/**
	 * Orientation and policy are ignored in this stub, whereas AndEngine's engine options keep
	 * both.
	 */
	public a_2(b pOrientation, org.anddev.andengine.c.c.a.c pPolicy, org.anddev.andengine.c.a.c pCamera) {
		camera = pCamera;
	}

	public org.anddev.andengine.c.a.c camera() {
		return camera;
	}
}
