package com.bradeza.reussite;

//timer callback
final class ResetCallback implements org.anddev.andengine.c.b.c.a  {
    final reussite game;

    ResetCallback(reussite pGame) {
        game = pGame;
    }

	/**
	 * When the timer fires, the game runs its victory check; this class keeps no state.
	 */
	@Override
	public final void a() {
		reussite.handleVictory(game);
	}
}
