// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.b.a;

/** Point emitter. */
public class c {
	public final float x;
	public final float y;

	public c(float pX, float pY) {
		x = pX;
		y = pY;
	}
}
