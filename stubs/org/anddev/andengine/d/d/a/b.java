// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.d.a;

/** Scene background. */
public class b {
	public b(byte pColor) {
	}
}
