// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.f;

/** Sprite: position, scale about its centre, visibility; its size is its region's. */
public class b extends org.anddev.andengine.d.c_2 implements org.anddev.andengine.d.d.e {
	private float x;
	private float y;
	private final float width;
	private final float height;
	private float scaleX = 1;
	private float scaleY = 1;
	private boolean visible = true;

	public b(float pX, float pY, org.anddev.andengine.opengl.c.d.b pRegion, byte pVertexMode) {
		x = pX;
		y = pY;
		width = pRegion.getWidth();
		height = pRegion.getHeight();
	}

	public float f() {
		return x;
	}

	public float g() {
		return y;
	}

	public void a_(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public boolean a_() {
		return visible;
	}

	public void a(boolean pVisible) {
		visible = pVisible;
	}

	public void b(float pScaleX, float pScaleY) {
		scaleX = pScaleX;
		scaleY = pScaleY;
	}

	public float c() {
		return width;
	}

	public float i() {
		return height;
	}

	public float q() {
		return width * scaleX;
	}

	public float r() {
		return height * scaleY;
	}

	private float left() {
		return x + (width - q()) / 2;
	}

	private float top() {
		return y + (height - r()) / 2;
	}

	/** True once the sprite has left the area's view. */
	public boolean b(org.anddev.andengine.c.a.b pArea) {
		return !pArea.shows(left(), top(), left() + q(), top() + r());
	}

	@Override
	public boolean a(org.anddev.andengine.e.a.a_2 pSceneTouchEvent) {
		return false;
	}

	@Override
	public boolean contains(float pX, float pY) {
		return pX >= left() && pX < left() + q() && pY >= top() && pY < top() + r();
	}
}
