// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.d.b;

/** Menu click listener. */
public interface b_2 {
	boolean a(org.anddev.andengine.d.d.b.b.a pItem);
}
