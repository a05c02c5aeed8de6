/*
 * Shows the screen after a lost round. The constructor builds a table with a menu button and a
 * high-score button and slides it in from the right. Each frame, render draws HighScoreData.score
 * with its own SpriteBatch. Once the slide has ended, render calls the external handler's
 * showStartApp a single time.
 */
package com.elvetec.android.game.catmousegame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import mtx.AbstractScreen;
import mtx.ButtonGame;
import mtx.MenuCreator;
import mtx.testmodels.StateInGame;

public class LoseScreen extends AbstractScreen {

	SpriteBatch batcher;
	Table table;
	
	/**
	 * Set after the first showStartApp call, so render makes that call only once per screen
	 * instance.
	 */
	boolean showAds;

	public LoseScreen(Game game, String name) {
		super(game, name);
		// update only builds the table, so it can run before batcher exists.
		update();
		batcher = new SpriteBatch();
		
	}

	@Override
	public void setUpScreenElements() {
		super.setUpScreenElements();
		setBackgroundTexture(Assets.bgLoseRegion);
		setBackButtonActive(true);
		
		if (StateInGame.isSound) {
			Assets.lose.play();
		}
	}

	public void update() {
		table = MenuCreator.createTable(true, Assets.getSkin());
		table.setPosition(getStage().getWidth() - 200, table.getY());
		// The table glides from stage width minus 200 to width minus 520 in 0.9 s. On an 800-wide
		// stage that is x 600 to 280, the end value that render checks.
		table.addAction(Actions.moveTo(getStage().getWidth() - 520, table.getY(),0.9f));
		table.row();

		
		getStage().addActor(table);
		
		ButtonGame btnCallMenu = MenuCreator.createCustomGameButton(Assets.btnBackMenuRegion, Assets.btnBackMenuPress);
		table.add(btnCallMenu).size(180, 30).uniform().pad(2);
		table.row();
		ButtonGame btnHighScore = MenuCreator.createCustomGameButton(Assets.btnScoreRegion, Assets.btnScorePress);
		table.add(btnHighScore).size(180, 30).uniform().pad(25);
		table.row();
		
		btnCallMenu.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The lose sound is paused before leaving, so it does not play on under the next
				// screen.
				Assets.lose.pause();
				getGame().setScreen(new MenuScreen(getGame(), "To Menu"));
			}

		});

		btnHighScore.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				Assets.lose.pause();
				getGame().setScreen(new HighScoreScreen(getGame(), "To HighScore"));
			}

		});
	}
	
	@Override
	public void keyBackPressed() {
		super.keyBackPressed();
		getGame().setScreen(new MenuScreen(getGame(), "back to menu"));
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		
		batcher.begin();
			Assets.fontString.draw(batcher, "Your score: "+HighScoreData.score, 50f, getStage().getHeight()-50);
		batcher.end();
		// The int cast and <= let the check pass once the slide ends, even if x lands on a
		// fraction such as 280.3.
		if (((int)table.getX() <= getStage().getWidth() - 520) && !showAds) {
			TomAndJerryGame.ExternalHandler.showStartApp();
			showAds=true;
		}

	}
}
