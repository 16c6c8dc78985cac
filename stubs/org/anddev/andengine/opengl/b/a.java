// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.opengl.b;

import android.graphics.Typeface;

/** Font: typeface, size and colour on a texture. */
public class a {
	/**
	 * Every argument is dropped in this stub, whereas AndEngine's font keeps them to render its
	 * glyphs.
	 */
	public a(org.anddev.andengine.opengl.c.c_2 pTexture, Typeface pTypeface, float pSize, int pColor) {
	}
}
