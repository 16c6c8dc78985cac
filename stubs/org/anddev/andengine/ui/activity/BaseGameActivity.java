// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Creates the engine (a), loads (b), builds the scene (c), then ticks the engine about 60 times a second. */
public abstract class BaseGameActivity extends Activity {
	public org.anddev.andengine.c.a_2 k;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastTick;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			// Passes seconds: 16 ms since the last tick gives 0.016.
			k.onTick((now - lastTick) / 1000f);
			lastTick = now;
			handler.postDelayed(this, 16);
		}
	};

	protected abstract org.anddev.andengine.c.a_2 a();

	protected abstract void b();

	protected abstract org.anddev.andengine.d.d.b_2 c();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		k = a();
		b();
		k.setScene(c());
		// A blank view replaces AndEngine's render surface; it only forwards touches, drawing
		// nothing.
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				return k.onTouch(event, getWidth(), getHeight());
			}
		});
		lastTick = SystemClock.uptimeMillis();
		handler.postDelayed(tick, 16);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(tick);
		super.onDestroy();
	}
}
