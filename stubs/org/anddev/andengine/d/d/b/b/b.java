// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.d.b.b;

/** Menu item shown as a sprite. */
public class b extends org.anddev.andengine.d.f.b implements a {
	private final int id;

	public b(int pId, org.anddev.andengine.opengl.c.d.b pRegion) {
		super(0, 0, pRegion, (byte) 0);
		id = pId;
	}

	@Override
	public int a() {
		return id;
	}

	/** Blend function; nothing is drawn here. */
	public void a(int pSource, int pDestination) {
	}
}
