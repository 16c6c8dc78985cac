// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.b.a;

/** A particle's velocity (a) and acceleration (b). */
public class b {
	public float velocityX;
	public float velocityY;
	public float accelerationX;
	public float accelerationY;

	public void a(float pX, float pY) {
		velocityX = pX;
		velocityY = pY;
	}

	public void b(float pX, float pY) {
		accelerationX = pX;
		accelerationY = pY;
	}
}
