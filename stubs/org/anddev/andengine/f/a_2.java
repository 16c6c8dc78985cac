// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.f;

import android.util.Log;

/** Debug log. */
public final class a_2 {
	public static void a(Throwable pThrowable) {
		Log.e("AndEngine", String.valueOf(pThrowable.getMessage()), pThrowable);
	}
}
