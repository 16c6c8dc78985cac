// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.b.b;

/** Particle initializer: set up each new particle. */
public interface e {
	void a(org.anddev.andengine.d.b.a_2 pParticle);
}
