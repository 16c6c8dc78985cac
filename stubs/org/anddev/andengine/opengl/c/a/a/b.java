// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Texture region factory: reads an image asset under the base path and takes its size. */
public final class b {
	private static String basePath = "";

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	public static org.anddev.andengine.opengl.c.d.b a(a_2 pAtlas, Context pContext, String pFile, int pTextureY) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(basePath + pFile)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException(basePath + pFile, e);
		}
		return new org.anddev.andengine.opengl.c.d.b(0, pTextureY, bounds.outWidth, bounds.outHeight);
	}
}
