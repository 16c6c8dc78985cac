// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.b;

import java.util.ArrayList;
import java.util.List;

/** Particle system: spawns particles at its emitter at its rate, up to its maximum, and moves them. */
public class b_2 extends org.anddev.andengine.d.c_2 {
	public final List<a_2> particles = new ArrayList<>();
	private final List<org.anddev.andengine.d.b.b.e> initializers = new ArrayList<>();
	private final org.anddev.andengine.d.b.a.c emitter;
	private final float minRate;
	private final float maxRate;
	private final int maxParticles;
	private float due;

	public b_2(org.anddev.andengine.d.b.a.c pEmitter, float pMinRate, float pMaxRate, int pMaxParticles,
			org.anddev.andengine.opengl.c.d.b pRegion) {
		emitter = pEmitter;
		minRate = pMinRate;
		maxRate = pMaxRate;
		maxParticles = pMaxParticles;
	}

	public void a() {
	}

	public void a(org.anddev.andengine.d.b.b.e pInitializer) {
		initializers.add(pInitializer);
	}

	@Override
	public void a_(float pSecondsElapsed) {
		due += (minRate + (float) Math.random() * (maxRate - minRate)) * pSecondsElapsed;
		while (due >= 1 && particles.size() < maxParticles) {
			due--;
			a_2 particle = new a_2(emitter.x, emitter.y);
			for (org.anddev.andengine.d.b.b.e initializer : initializers) {
				initializer.a(particle);
			}
			particles.add(particle);
		}
		if (particles.size() >= maxParticles) {
			due = 0;
		}
		for (a_2 particle : particles) {
			particle.move(pSecondsElapsed);
		}
	}
}
