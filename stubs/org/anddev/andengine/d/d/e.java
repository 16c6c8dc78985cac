// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.d;

/** Touch area: a scene hands it the touches that fall inside it. */
public interface e {
	boolean a(org.anddev.andengine.e.a.a_2 pSceneTouchEvent);

	boolean contains(float pX, float pY);
}
