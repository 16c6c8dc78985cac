// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.opengl.c;

/** Texture options presets. */
public class f {
	/**
	 * These presets carry no settings.
	 */
	public static final f b = new f();
	public static final f f = new f();
	public static final f i = new f();
}
