// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.opengl.b;

/** Font factory: the base path of font assets. */
public final class b {
	private static String basePath = "";

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}
}
