/*
 * Handles scene touches as a two-state zoom. When game.state is 0, a press stores the scene's
 * touch areas, calls q() and zooms on the touch. In any other state a press calls resetZoomState,
 * reattaches the stored areas and recentres the camera. Moves zoom again only in state 1.
 */
package com.bradeza.reussite;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

//handles scene touch events
final class TouchHandler implements org.anddev.andengine.d.d.d{
    final reussite game;

    TouchHandler (reussite pGame) {
        game = pGame;
    }

	@Override
	public final boolean a(a_2 pSceneTouchEvent) {
		switch (pSceneTouchEvent.e()) {
			case MotionEvent.ACTION_DOWN:
				if (game.state == 0) {
					// State 0 snapshots the scene's touch areas before q(), so a later reset can
					// attach them again.
					game.savedTouchAreas.clear();
					for (int i = 0; i < game.gameScene.r().size(); i++) {
						game.savedTouchAreas.add(game.gameScene.r().get(i));
					}
					
					game.gameScene.q();
					reussite.zoomOnTouch(game, pSceneTouchEvent);
				} else {
					//reset
					reussite.resetZoomState(game);
					for (int i = 0; i < game.savedTouchAreas.size(); i++) {
						game.gameScene.a(game.savedTouchAreas.get(i));
					}
					// 640 and 400 are half of the 1280 by 800 screen size GameBoard lays out for.
					game.camera.b(640.0F, 400.0F);
					game.camera.o();
				}
				break;
			
			case MotionEvent.ACTION_MOVE:
				if (game.state == 1) {
					game.camera.a(pSceneTouchEvent);
					reussite.zoomOnTouch(game, pSceneTouchEvent);			
				}
				break;

			default:	
				break;
		}
		return true;
	}
}
