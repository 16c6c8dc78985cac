// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.c;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/** Engine: holds the scene, the managers and the update handlers; turns view touches into scene touches. */
public class a_2 {
	private final org.anddev.andengine.c.c.a_2 options;
	private final List<org.anddev.andengine.c.b.a> handlers = new ArrayList<>();
	private final org.anddev.andengine.a.b.c sounds = new org.anddev.andengine.a.b.c();
	private final org.anddev.andengine.opengl.c.e textures = new org.anddev.andengine.opengl.c.e();
	private final org.anddev.andengine.opengl.b.c fonts = new org.anddev.andengine.opengl.b.c();
	private org.anddev.andengine.d.d.b_2 scene;

	public a_2(org.anddev.andengine.c.c.a_2 pOptions) {
		options = pOptions;
	}

	public org.anddev.andengine.d.d.b_2 c() {
		return scene;
	}

	public void setScene(org.anddev.andengine.d.d.b_2 pScene) {
		scene = pScene;
	}

	public org.anddev.andengine.a.b.c e() {
		return sounds;
	}

	public org.anddev.andengine.opengl.c.e g() {
		return textures;
	}

	public org.anddev.andengine.opengl.b.c h() {
		return fonts;
	}

	public void a(org.anddev.andengine.c.b.a pHandler) {
		handlers.add(pHandler);
	}

	public void onTick(float pSeconds) {
		for (org.anddev.andengine.c.b.a handler : new ArrayList<>(handlers)) {
			handler.onUpdate(pSeconds);
		}
		if (scene != null) {
			scene.onUpdate(pSeconds);
		}
	}

	public boolean onTouch(MotionEvent pEvent, int pViewWidth, int pViewHeight) {
		// This stub scales view pixels to a fixed 1280x800 view, unlike AndEngine's engine, which
		// converts through the camera's own width and height.
		org.anddev.andengine.e.a.a_2 event = new org.anddev.andengine.e.a.a_2(
				pEvent.getX() * org.anddev.andengine.c.a.b.WIDTH / pViewWidth,
				pEvent.getY() * org.anddev.andengine.c.a.b.HEIGHT / pViewHeight, pEvent.getActionMasked());
		options.camera().toScene(event);
		return scene != null && scene.onTouch(event);
	}
}
