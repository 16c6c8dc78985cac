// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.c.b.c;

/** Timer: calls its callback once its seconds have passed, again and again when it repeats. */
public class b implements org.anddev.andengine.c.b.a {
	private final float seconds;
	private final boolean repeat;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(float pSeconds, a pCallback) {
		this(pSeconds, false, pCallback);
	}

	public b(float pSeconds, boolean pRepeat, a pCallback) {
		seconds = pSeconds;
		repeat = pRepeat;
		callback = pCallback;
	}

	@Override
	public void onUpdate(float pSeconds) {
		if (done) {
			return;
		}
		elapsed += pSeconds;
		if (elapsed >= seconds) {
			elapsed -= seconds;
			done = !repeat;
			callback.a();
		}
	}
}
