package com.bradeza.reussite;

//timer callback
final class ResetCallback implements org.anddev.andengine.c.b.c.a  {
    final reussite game;

    ResetCallback(reussite pGame) {
        game = pGame;
    }

	/**
	 * When the timer fires, the game finishes its reset; this class keeps no state.
	 */
	@Override
	public final void a() {
		game.finishReset();
	}
}
