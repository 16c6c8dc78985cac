// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.opengl.c.d;

/** Texture region: its place in the atlas (a, b) and its size. */
public class b {
	/**
	 * Unlike AndEngine's texture region, this stub's region holds no texture.
	 */
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	public b(int pX, int pY, int pWidth, int pHeight) {
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}

	public float a() {
		return x;
	}

	public float b() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
