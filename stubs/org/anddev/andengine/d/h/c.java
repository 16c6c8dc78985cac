// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.h;

/** An update handler that does nothing of its own. */
public class c implements org.anddev.andengine.c.b.a {
	@Override
	public void onUpdate(float pSeconds) {
	}
}
