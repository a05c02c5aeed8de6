/*
 * Stores the platform handler in a static field so screens can reach it, and loads assets before
 * the menu needs them.
 */
package com.elvetec.android.game.catmousegame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.FPSLogger;

public class TomAndJerryGame extends Game {


	FPSLogger fps;


	public TomAndJerryGame(IReqHandler irh) {
		ExternalHandler = irh;
	}
	

	public static IReqHandler ExternalHandler;
	@Override
	public void create() {
		fps = new FPSLogger();

		Assets.load();
		setScreen(new MenuScreen(this, "Main Menu"));

	}


	@Override
	public void render() {
		super.render();

	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void dispose() {
		super.dispose();
		// The current screen is disposed after the base disposal.
		getScreen().dispose();
	}

}
