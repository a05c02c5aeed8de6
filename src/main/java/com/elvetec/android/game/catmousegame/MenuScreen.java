/*
 * Builds the main menu on a scene2d stage: a column of start, high-score and exit image buttons
 * that slides in from the right, plus separate help and sound buttons, each with a touch-up
 * listener. Start, high score and help switch the Game to a new screen, while exit asks the static
 * external handler to show an ad and then disposes this screen. The sound button flips the shared
 * StateInGame.isSound flag and sets isUpdate, which render reads on the next frame to build a new
 * sound button with the current icon.
 */
package com.elvetec.android.game.catmousegame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.startapp.android.publish.HtmlAd;

import mtx.AbstractScreen;
import mtx.ButtonGame;
import mtx.MenuCreator;
import mtx.testmodels.StateInGame;

public class MenuScreen extends AbstractScreen {

	SpriteBatch				batcher	= new SpriteBatch();
	/**
	 * Set by the sound listener and cleared in render, so the sound button is rebuilt once per
	 * toggle.
	 */
	boolean					isUpdate;
	private int				countClickExit;
	HtmlAd					htmlAd;

	public MenuScreen(Game game, String screenName) {
		super(game, screenName);
		// Both builders add actors to the stage set up by the superclass, so they run after super;
		// saved high scores are read last.
		update();
		updateSound();
		HighScoreData.readScoreInProperties();
	}

	@Override
	public void setUpScreenElements() {
		super.setUpScreenElements();
		setBackgroundTexture(Assets.bgMenuRegion);
		setBackButtonActive(true);
		// Menu music starts here only when sound is enabled; later toggles are handled by the
		// sound button's listener.
		if (StateInGame.isSound) {
			Assets.musicMenu.play();
		}
	}

	public void update() {
		final Table table = MenuCreator.createTable(true, Assets.getSkin());
		// The column starts 50 px beyond the stage's right edge and slides to 480 px left of it in
		// 0.9 s; on an 800-wide stage X goes from 850 to 320.
		table.setPosition(getStage().getWidth() + 50,
				table.getY());
		table.addAction(Actions.moveTo(getStage().getWidth() - 480,
				table.getY(), 0.9f));
		table.row();

		getStage().addActor(table);
		final ButtonGame startGame = MenuCreator.createCustomGameButton(
				Assets.startGameRegion, Assets.startGameRegionPress);
		// Each main button is 180 by 62 with 2 px padding, and uniform keeps the cells of the
		// three rows the same size.
		table.add(startGame).size(180, 62).uniform().pad(2);

		table.row();
		final ButtonGame btnHighScore = MenuCreator.createCustomGameButton(
				Assets.highScoreRegion, Assets.highScoreRegionPress);
		table.add(btnHighScore).size(180, 62).uniform().pad(2);

		table.row();
		final ButtonGame exitGame = MenuCreator.createCustomGameButton(
				Assets.exitGameRegion, Assets.exitGameRegionPress);
		table.add(exitGame).size(180, 62).uniform().pad(2);
		table.row();
		// Help button
		final Table tableHelp = MenuCreator.createTable(true, Assets.getSkin());
		tableHelp.setPosition(getStage().getWidth() - 260, tableHelp.getY() - 200);
		tableHelp.row();

		getStage().addActor(tableHelp);
		final ButtonGame help = MenuCreator.createCustomGameButton(
				Assets.btnHelp, Assets.btnHelp);
		tableHelp.add(help).size(60, 60).uniform().padRight(350);

		// ///////////////////////
		// My Key Events
		// ///////////////////////
		startGame.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(
						new ChoiceActorScreen(getGame(), "To Choice Tom or Jerry"));
			}
		});

		btnHighScore.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame().setScreen(
						new HighScoreScreen(getGame(), "To HighScore Screen"));
			}
		});

		exitGame.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// ExternalHandler is the static handler stored by TomAndJerryGame's constructor.
				TomAndJerryGame.ExternalHandler.showStartApp();
				MenuScreen.this.dispose();
			}
		});

		help.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getGame()
						.setScreen(new HelpScreen(getGame(), "To Help Screen"));
			}
		});
	}

	private void updateSound() {
		// //////////////////////
		// sound buton
		// //////////////////////

		final Table tableSound = MenuCreator.createTable(true, Assets.getSkin());
		// The sound table sits 500 px left of the right edge and 200 px below its default Y.
		tableSound.setPosition(getStage().getWidth() - 500, tableSound.getY() - 200);

		tableSound.row();
		getStage().addActor(tableSound);
		ButtonGame sound;
		// The icon is picked from the flag when the button is built, so the icon only changes when
		// the button is rebuilt.
		if (StateInGame.isSound) {
			sound = MenuCreator.createCustomGameButton(Assets.soundOn,
					Assets.soundOn);
		} else {
			sound = MenuCreator.createCustomGameButton(Assets.soundOff,
					Assets.soundOff);
		}
		tableSound.add(sound).size(60, 60).uniform();

		sound.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Turning sound on plays the menu music; turning it off pauses it, so a later play
				// resumes it.
				if (!StateInGame.isSound) {
					StateInGame.isSound = true;
					Assets.musicMenu.play();
				} else {
					StateInGame.isSound = false;
					Assets.musicMenu.pause();
				}
				// Only flags the change; render rebuilds the sound button on the next frame.
				isUpdate = true;
			}
		});
	}

	@Override
	public void keyBackPressed() {
		System.out.println("keyBackPressed in menu");
		// The ad handler gets the back press before the base screen handles it.
		TomAndJerryGame.ExternalHandler.backpressStartApp();
		super.keyBackPressed();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// Clearing the flag right after the rebuild keeps it to one rebuild per toggle.
		if (isUpdate) {
			updateSound();
			isUpdate = false;
		}
	}
}
