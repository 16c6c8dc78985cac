// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.c.b;

/** Update handler, run on every engine tick. */
public interface a {
	void onUpdate(float pSeconds);
}
