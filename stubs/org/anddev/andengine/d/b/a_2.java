// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.b;

/** Particle: position, colour and its velocity and acceleration. */
public class a_2 {
	public float x;
	public float y;
	public float red = 1;
	public float green = 1;
	public float blue = 1;
	private final org.anddev.andengine.d.b.a.b physics = new org.anddev.andengine.d.b.a.b();

	public a_2(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public org.anddev.andengine.d.b.a.b a() {
		return physics;
	}

	void move(float pSeconds) {
		physics.velocityX += physics.accelerationX * pSeconds;
		physics.velocityY += physics.accelerationY * pSeconds;
		x += physics.velocityX * pSeconds;
		y += physics.velocityY * pSeconds;
	}
}
