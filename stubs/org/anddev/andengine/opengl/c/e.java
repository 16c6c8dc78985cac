// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

/** Texture manager: the textures loaded. */
public class e {
	public final List<c_2> textures = new ArrayList<>();

	/**
	 * Only records it; nothing reaches OpenGL.
	 */
	public void a(c_2 pTexture) {
		textures.add(pTexture);
	}
}
