// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.d;

/** Scene touch listener: gets the touches no touch area took. */
public interface d {
	boolean a(org.anddev.andengine.e.a.a_2 pSceneTouchEvent);
}
