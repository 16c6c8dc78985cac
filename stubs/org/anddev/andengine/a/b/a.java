// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.a.b;

/** Sound: the asset it was loaded from. */
public class a {
	public final String path;

	public a(String pPath) {
		path = pPath;
	}
}
