/*
 * Gives each particle a velocity of random direction whose length is particleSize, which each call
 * lowers by particleDecay plus a random fraction. The second vector is the first reversed at three
 * quarters strength.
 */
package com.bradeza.reussite;

import java.util.Random;

import org.anddev.andengine.d.b.a_2;

final class VelocityInitializer implements org.anddev.andengine.d.b.b.e {
    final reussite game;

	private final Random random;
	private final float tilt;
 
	VelocityInitializer(reussite reussiteActivity, Random rand, float axis) {
        game = reussiteActivity;
		random = rand;
		tilt = axis;
	}
 
	@Override
	public final void a(a_2 pParticle) {
		
		int angle = random.nextInt(360);
		game.particleSize -= game.particleDecay  + random.nextFloat();
		
		float x = (float)(Math.cos(Math.toRadians(angle)) * game.particleSize);
		float y = (float)(Math.sin(Math.toRadians(angle)) * game.particleSize);
		if (tilt > 0.5 || tilt < -0.5) {
			// Tilt 1.25 halves y and flips its sign.
			y *= (tilt / 2.5) * -1;
		}
		
 	    pParticle.a().a(x, y);
	    
 	    x *= -1;
 	    y *= -1;
		pParticle.a().b(x * 0.75f, y * 0.75f);
	}
}
