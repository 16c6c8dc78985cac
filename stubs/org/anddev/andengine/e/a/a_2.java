// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.e.a;

/** Touch event: x, y and the action (0 down, 1 up, 2 move). */
public class a_2 {
	private float x;
	private float y;
	private final int action;

	public a_2(float pX, float pY, int pAction) {
		x = pX;
		y = pY;
		action = pAction;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	public int e() {
		return action;
	}

	public void set(float pX, float pY) {
		x = pX;
		y = pY;
	}
}
