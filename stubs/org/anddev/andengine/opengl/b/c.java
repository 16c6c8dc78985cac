// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;
import java.util.List;

/** Font manager: the fonts loaded. */
public class c {
	public final List<a> fonts = new ArrayList<>();

	public void a(a pFont) {
		fonts.add(pFont);
	}
}
