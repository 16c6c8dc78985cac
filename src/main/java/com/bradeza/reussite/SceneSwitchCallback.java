package com.bradeza.reussite;

import org.anddev.andengine.d.b.b_2;

final class SceneSwitchCallback implements org.anddev.andengine.c.b.c.a {
    final reussite game;

	private final b_2 sprite;

	SceneSwitchCallback(reussite pGame, b_2 pSprite) {
        game = pGame;
		this.sprite = pSprite;
	}

	@Override
	public final void a() {
		
		// The fireworks are rearmed only after these scene calls, and only when repeatFireworks is set.
		game.k.c().c(sprite);
		game.k.c().b_();
		
		if (game.repeatFireworks) {
			reussite.restartFireworks(game);
		}
	}
}
