/*
 * Pages through three full-screen help images with a next button and returns to MenuScreen after
 * the third. backgroundID tracks the current page. The button's tap handler changes the background
 * and sets isUpdate, and the following render call then runs update() once, adding a new table and
 * button to the stage.
 */
package com.elvetec.android.game.catmousegame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import mtx.AbstractScreen;
import mtx.ButtonGame;
import mtx.MenuCreator;

public class HelpScreen extends AbstractScreen {
	/**
	 * Page number from 1 to 3: a tap on page 1 shows page 2, a tap on page 2 shows page 3, and a
	 * tap on page 3 switches to MenuScreen while still setting help3Region on this screen.
	 */
	int backgroundID = 1;
	boolean isUpdate;
	SpriteBatch batcher = new SpriteBatch();
	public HelpScreen(Game game, String screenName) {
		super(game, screenName);
		update();
	}
	@Override
	public void setUpScreenElements() {
		super.setUpScreenElements();
		setBackgroundTexture(Assets.help1Region);
		setBackButtonActive(true);
		
	}
	private void update() {
		// option
		Table tableNext = MenuCreator.createTable(true, Assets.getSkin());
		tableNext.setPosition(getStage().getWidth() - 300, tableNext.getY() -200);
		
		tableNext.row();
		getStage().addActor(tableNext);

		ButtonGame next = MenuCreator.createCustomGameButton(Assets.btnNext,
				Assets.btnNext);
		// The button is sized 70 by 60, and the 300 px of right padding shifts it left inside its
		// table.
		tableNext.add(next).size(70, 60).uniform().padRight(300);

		next.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (backgroundID<3) 
					backgroundID++;
				else
					getGame().setScreen(new MenuScreen(getGame(), "back to menu"));
				if (backgroundID==1) {

					setBackgroundTexture(Assets.help1Region);
				}
				else if (backgroundID==2) {
					
					setBackgroundTexture(Assets.help2Region);
				}
				else if (backgroundID==3) {
					
					setBackgroundTexture(Assets.help3Region);
				}
				setBackButtonActive(true);
				isUpdate = true;
				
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
		if(isUpdate){
			update();
			isUpdate = false;
		}
	}
}
