// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.b.b;

/** Colour initializer. */
public class d implements e {
	private final float red;
	private final float green;
	private final float blue;

	public d(float pRed, float pGreen, float pBlue) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
	}

	@Override
	public void a(org.anddev.andengine.d.b.a_2 pParticle) {
		pParticle.red = red;
		pParticle.green = green;
		pParticle.blue = blue;
	}
}
