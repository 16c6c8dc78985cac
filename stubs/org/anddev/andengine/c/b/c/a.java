// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.c.b.c;

/** Timer callback. */
public interface a {
	void a();
}
