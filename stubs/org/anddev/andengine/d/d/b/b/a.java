// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.d.b.b;

/** Menu item: its id. */
public interface a {
	int a();
}
