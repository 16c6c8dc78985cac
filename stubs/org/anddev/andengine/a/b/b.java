// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.a.b;

import android.content.Context;

import java.io.IOException;

/** Sound factory: opens a sound asset under the base path and hands the sound to the manager. */
public final class b {
	private static String basePath = "";

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	public static a a(c pManager, Context pContext, String pFile) throws IOException {
		pContext.getAssets().open(basePath + pFile).close();
		a sound = new a(basePath + pFile);
		pManager.sounds.add(sound);
		return sound;
	}
}
