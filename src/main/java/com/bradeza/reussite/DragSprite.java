/*
 * Extends an engine sprite with a per-frame update that either steps toward targetX/targetY at a
 * speed that can track the remaining distance, or falls under gravity until it overlaps touchArea.
 * Touch events record the latest point, the grab offset on press and the point on release. A
 * caller polls touching and released each frame and calls applyDragOffset while dragging. Movement
 * state lives in the flags bitmask.
 */
package com.bradeza.reussite;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

public final class DragSprite extends org.anddev.andengine.d.f.b {
	//state flags
	private final int flagMoveTo = 2;
	private final int flagArrived = 8;
	private final int flagFall = 64;
	private final int flagBounce = 128;
	private final int flagScale = 256;
	private final int flagSettled = 512;

	protected float targetX;
	protected float targetY;

	protected float speed;
	protected float speedGrowth;

	protected float velocityX;
	protected float velocityY;
	protected float gravity;
	
	private org.anddev.andengine.c.a.b touchArea = null;
	
	protected int[] touchPoint = new int[4];
	protected int[] dragOffset = new int[2];
	protected boolean touching = false;
	protected boolean released = false;
	
	protected int flags = 0;
	
	//constructor
	public DragSprite(float pX, float pY, org.anddev.andengine.opengl.c.d.b pTextureRegion)
	{
		super(pX, pY, pTextureRegion, (byte) 0);
	
		dragOffset[0] = 0;
		dragOffset[1] = 0;
	}
	
	private boolean hasFlag(int flag) {	return ((flags & flag) != 0); }
	private void setFlag(int flag) { flags |= flag; }
	private void clearFlag(int flag) { flags &= ~flag; }
	
	public final void update()
	{
		// flagArrived marks only the frame in which the target was reached, so it is cleared at
		// the start of every call.
		clearFlag(flagArrived);
		
		//move to
		if (hasFlag(flagMoveTo)) {
			double dx = targetX - f();
			double dy = targetY - g();
			double distance = Math.sqrt((dx * dx) + (dy * dy));
			// Snap when within one step so the target is never overshot; speed 10 and distance 6
			// lands exactly on it.
			if (distance <= speed) {
				a_(targetX, targetY);
				clearFlag(flagMoveTo);
				setFlag(flagArrived);
				if (hasFlag(flagScale)) {
					clearFlag(flagScale);
				}
			} else {
				// Normalise (dx, dy) and scale by speed: dx 30, dy 40, speed 10 gives distance 50
				// and a step of (6, 8).
				double inverse = 1.0/distance;
				double scrollX = dx * inverse * speed;
				double scrollY = dy * inverse * speed;
				a_((float)(f() + scrollX), (float)(g() + scrollY));
				if (hasFlag(flagScale)) {
					// With flagScale, the next step becomes speedGrowth times the remaining
					// distance, so it eases in; within one unit speed is left as it was.
					if (distance > 1){
						speed = (float)(speedGrowth * distance);
					}
				}
			}
		}

		//fall
		if (hasFlag(flagFall)) {
			// Gravity accumulates into velocityY on every call, so the fall accelerates.
			velocityY += gravity;
			a_(f() + velocityX, g() + velocityY);

			// Falling stops once flagBounce is set, which happens when b(touchArea) is true.
			if (b(touchArea)) {
				setFlag(flagBounce);
			}
			if (hasFlag(flagBounce)) {
				clearFlag(flagFall);
			}
		}	
	}
	
	public final void setTouchArea(org.anddev.andengine.c.a.b pTouchArea)
	{
		this.touchArea = pTouchArea;
	}
	
	/**
	 * Passes touchPoint minus dragOffset to a_: touch (300, 200) with offset (20, 10) gives (280,
	 * 190).
	 */
	public final void applyDragOffset() {
		int x = touchPoint[0] - dragOffset[0];
		int y = touchPoint[1] - dragOffset[1];
		a_(x, y);
	}
	
	@Override	
	public final void a_(float pSecondsElapsed)
	{
	}
 
	@Override
	public final boolean a(a_2 pSceneTouchEvent)
	{
		// touchPoint[0..1] holds the latest point of any event; [2..3] is written only on
		// ACTION_UP.
		touchPoint[0] = (int)pSceneTouchEvent.b(); 
		touchPoint[1] = (int)pSceneTouchEvent.c();
		touching = true;
		
		// On ACTION_DOWN, dragOffset is the touch point minus f() and g(), which applyDragOffset
		// subtracts while dragging.
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
			dragOffset[0] = (int)pSceneTouchEvent.b() - (int)f();
			dragOffset[1] = (int)pSceneTouchEvent.c() - (int)g();
			released = false;
		}
		// On ACTION_UP the offset is zeroed, touching is cleared and released is set for the
		// caller to consume.
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP) {
			dragOffset[0] = 0;
			dragOffset[1] = 0;
			touchPoint[2] = (int)pSceneTouchEvent.b();
			touchPoint[3] = (int)pSceneTouchEvent.c();
			released = true;
			touching = false;
		}

		return true;
	}
}

//end of DragSprite
