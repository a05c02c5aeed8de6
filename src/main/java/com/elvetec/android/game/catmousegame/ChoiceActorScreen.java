/*
 * Lets the player pick Tom or Jerry. Two tables, each holding one choice button, slide in from the
 * left and right edges. A tap on either button pauses the menu music and replaces this screen with
 * that actor's game screen. The constructor builds the widgets through update() right after the
 * base constructor, so the stage must already exist by then. The back key runs the external
 * back-press hook and then returns to MenuScreen.
 */
package com.elvetec.android.game.catmousegame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import mtx.AbstractScreen;
import mtx.ButtonGame;
import mtx.MenuCreator;

public class ChoiceActorScreen extends AbstractScreen {

	public ChoiceActorScreen(Game game, String screenName) {
		super(game, screenName);
		update();
	}

	@Override
	public void setUpScreenElements() {
		super.setUpScreenElements();
		setBackgroundTexture(Assets.bgChoiceActor);
		setBackButtonActive(true);
	}

	public void update() {

		// tom actor
		Table tableTom = MenuCreator.createTable(true, Assets.getSkin());
		// setPosition changes getY(), so the moveTo target reads the new y: a table that starts at
		// y 0 is placed at 30 and slides to 60, while x goes from -600 to -300 over 0.9 seconds.
		tableTom.setPosition(-600, tableTom.getY() + 30);
		tableTom.addAction(Actions.moveTo(-300,
				tableTom.getY() + 30, 0.9f));

		tableTom.row();
		getStage().addActor(tableTom);

		ButtonGame btnChoiceTom = MenuCreator.createCustomGameButton(
				Assets.choiceRegion, Assets.choicePress);
		tableTom.add(btnChoiceTom).size(65, 45).uniform().pad(2);
		tableTom.row();
		
		// jerry
		Table tableJerry = MenuCreator.createTable(true, Assets.getSkin());
		// With a stage 800 wide, the Jerry table starts at x 600 and slides to 300; its y shifts
		// upward in the same two steps as Tom's.
		tableJerry.setPosition(getStage().getWidth() - 200,
				tableJerry.getY() + 30);
		tableJerry.addAction(Actions.moveTo(getStage().getWidth() - 500,
				tableJerry.getY() + 30, 0.9f));
		tableJerry.row();
		getStage().addActor(tableJerry);

		

		ButtonGame btnChoiceJerry = MenuCreator.createCustomGameButton(
				Assets.choiceRegion, Assets.choicePress);
		tableJerry.add(btnChoiceJerry).size(65, 45).uniform().pad(2);
		tableJerry.row();

		
		btnChoiceJerry.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// Pauses the looping menu track rather than stopping it, before switching screens.
				Assets.musicMenu.pause();
				getGame().setScreen(new MainGameJerryScreen(getGame(), "To Main Game Jerry"));
			}
		});
		
		btnChoiceTom.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				Assets.musicMenu.pause();
				getGame().setScreen(new MainGameTomScreen(getGame(), "To Main Game Tom Tom"));
			}
		});
		
	}
	
	@Override
	public void keyBackPressed() {
		super.keyBackPressed();
		TomAndJerryGame.ExternalHandler.backpressStartApp();
		getGame().setScreen(new MenuScreen(getGame(), "back to menu"));
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
	}
}
