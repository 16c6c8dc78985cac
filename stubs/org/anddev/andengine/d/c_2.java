// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d;

/** Entity: a scene child with a z-index, updated on every tick. */
public abstract class c_2 {
	private int zIndex;

	public void a(int pZIndex) {
		zIndex = pZIndex;
	}

	public int e() {
		return zIndex;
	}

	public void a_(float pSecondsElapsed) {
	}
}
