/*
 * Shows the win screen: a column with back-to-menu and high-score buttons slides in, and each
 * button switches the Game to a new screen on touch-up. Every frame draws the last score over the
 * background. Once the slide has reached its target, render asks the external handler to show an
 * ad, and the showAds flag keeps that to one call per screen.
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

public class WinScreen extends AbstractScreen {

	SpriteBatch	batcher;
	boolean		showAds;
	Table		table;

	public WinScreen(Game game, String screenName) {
		super(game, screenName);
		update();
		batcher = new SpriteBatch();
	}

	@Override
	public void setUpScreenElements() {
		super.setUpScreenElements();
		setBackgroundTexture(Assets.bgWinRegion);
		setBackButtonActive(true);
	}

	public void update() {
		table = MenuCreator.createTable(true, Assets.getSkin());
		// Slides the column from 200 to 520 px left of the right edge over 0.9 s; on an 800-wide
		// stage X goes from 600 to 280.
		table.setPosition(getStage().getWidth() - 200, table.getY());
		table.addAction(Actions.moveTo(getStage().getWidth() - 520,
				table.getY(), 0.9f));
		table.row();
		getStage().addActor(table);

		ButtonGame btnCallMenu = MenuCreator.createCustomGameButton(
				Assets.btnBackMenuRegion, Assets.btnBackMenuPress);
		table.add(btnCallMenu).size(180, 30).uniform().pad(2);
		table.row();

		ButtonGame btnHighScore = MenuCreator.createCustomGameButton(
				Assets.btnScoreRegion, Assets.btnScorePress);

		// The larger padding of 25 on this row spaces the two buttons apart.
		table.add(btnHighScore).size(180, 30).uniform().pad(25);
		table.row();

		btnCallMenu.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(new MenuScreen(getGame(), "To Menu"));
			}
		});

		btnHighScore.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(
						new HighScoreScreen(getGame(), "To HighScore"));
			}
		});
	}

	@Override
	public void keyBackPressed() {
		super.keyBackPressed();
		// Back returns to the main menu after the base handling.
		getGame().setScreen(new MenuScreen(getGame(), "back to menu"));

	}

	@Override
	public void render(float delta) {
		super.render(delta);
		batcher.begin();
		// For score 5 and numItem 3 this draws "Your score: 5x3", 50 px from the left and 50 px
		// below the top.
		Assets.fontString.draw(batcher, "Your score: "
				+ HighScoreData.score + "x" + HighScoreData.numItem, 50,
				getStage().getHeight() - 50);
		batcher.end();
		// Fires once the truncated X reaches the slide's end, and showAds stops it firing again on
		// later frames.
		if ((int) table.getX() <= getStage().getWidth() - 520 && !showAds) {
			TomAndJerryGame.ExternalHandler.showStartApp();
			showAds = true;
		}
	}
}
