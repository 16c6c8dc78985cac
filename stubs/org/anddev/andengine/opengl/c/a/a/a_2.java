// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.opengl.c.a.a;

/** Texture atlas of a given size. */
public class a_2 extends org.anddev.andengine.opengl.c.c_2 {
	public a_2(int pWidth, int pHeight, org.anddev.andengine.opengl.c.f pOptions) {
	}
}
