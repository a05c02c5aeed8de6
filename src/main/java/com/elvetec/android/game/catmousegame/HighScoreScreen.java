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

/**
 * Shows the stored top-five scores for Tom or Jerry. The constructor reads the properties file
 * into HighScoreData, then builds two sliding choice buttons whose taps set HighScoreData.actorID
 * and reread the file. render draws the five scores of the selected actor with its own SpriteBatch
 * after the stage, plus a marker image. Because actorID is static, the table shown first is
 * whichever actor was last selected anywhere.
 */
public class HighScoreScreen extends AbstractScreen {

	/**
	 * This batch is separate from the stage's; begin and end in render wrap all of this frame's
	 * text and marker drawing.
	 */
	SpriteBatch batcher = new SpriteBatch();
	int frameCount = 0;
	public HighScoreScreen(Game game, String screenName) {
		super(game, screenName);
		HighScoreData.readScoreInProperties();
		update();
	}
	
	@Override
	public void setUpScreenElements() {
		super.setUpScreenElements();
		setBackgroundTexture(Assets.bgHighScore);
		setBackButtonActive(true);
	}
	
	public void update(){
		// tom actor
		Table tableTom = MenuCreator.createTable(true, Assets.getSkin());
		tableTom.setPosition(-600, tableTom.getY() + 30);
		tableTom.addAction(Actions.moveTo(-300,
				tableTom.getY() + 30, 0.9f));

		tableTom.row();
		getStage().addActor(tableTom);

		ButtonGame btnChoiceTom = MenuCreator.createCustomGameButton(
				Assets.choiceRegion, Assets.choiceRegion);
		tableTom.add(btnChoiceTom).size(65, 45).uniform().pad(2);
		tableTom.row();
		
		//jerry actor
		
		Table tableJerry = MenuCreator.createTable(true, Assets.getSkin());
		tableJerry.setPosition(getStage().getWidth() - 200,
				tableJerry.getY() + 30);
		tableJerry.addAction(Actions.moveTo(getStage().getWidth() - 500,
				tableJerry.getY() + 30, 0.9f));
		tableJerry.row();
		getStage().addActor(tableJerry);

		

		ButtonGame btnChoiceJerry = MenuCreator.createCustomGameButton(
				Assets.choiceRegion, Assets.choiceRegion);
		tableJerry.add(btnChoiceJerry).size(65, 45).uniform().pad(2);
		tableJerry.row();
		
		btnChoiceJerry.addListener(new ActorGestureListener(){
			@Override
			public void touchUp(InputEvent event, float x, 
				float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				HighScoreData.actorID = StateInGame.ACTOR_JERRY;
				HighScoreData.readScoreInProperties();
				
			}
		});
		
		btnChoiceTom.addListener(new ActorGestureListener(){
			@Override
			public void touchUp(InputEvent event, float x,
				float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					HighScoreData.actorID = StateInGame.ACTOR_TOM;
					HighScoreData.readScoreInProperties();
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
		// Rows step down by the font's line height truncated to int: with a stage 480 high and a
		// line height of 40, rows sit at y 330, 290, 250, 210 and 170.
		int lineHeight = (int) Assets.fontString.getLineHeight();
		for (int i = 0; i < HighScoreData.highscoresJerry.length; i++) {
			// Only ACTOR_JERRY shows Jerry's table; any other actorID shows Tom's.
			if (HighScoreData.actorID == StateInGame.ACTOR_JERRY) {
			Assets.fontString.draw(batcher, "Score " + (i + 1) + ":  "
					+ HighScoreData.highscoresJerry[i], 400, getStage().getHeight() - 150
					- lineHeight * i);
			}
			else
				Assets.fontString.draw(batcher, "Score " + (i + 1) + ":  "
						+ HighScoreData.highscoresTom[i], 400, getStage().getHeight() - 150
						- lineHeight * i);
			
		}
		// The marker appears from the 51st frame onward: once frameCount exceeds 50 it is pinned
		// at 999, so every later increment keeps it above 50.
		frameCount++;
		if (frameCount > 50) {
		if (HighScoreData.actorID == StateInGame.ACTOR_TOM) {

			batcher.draw(Assets.choicePress, 86, getStage().getHeight() - 165);
		} else
			batcher.draw(Assets.choicePress, getStage().getWidth()+10, getStage().getHeight() - 165);
		frameCount= 999;
		}
		batcher.end();
	}

}
