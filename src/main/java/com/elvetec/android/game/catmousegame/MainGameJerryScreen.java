/*
 * Runs the timed round in which the player moves Jerry over a grid of food spots, picks food up
 * and throws it for points, and dodges balls that Tom throws along Jerry's row. The constructor
 * loads animations first, then places the actors, then adds the fire button. While GAME_STATE is
 * running, each frame of render steps Nicky and Jerry, Tom, the ball, the food, the timer display,
 * touch input and the hit test, in that order. These steps talk through the shared JERRY_STATE,
 * STATE_FOOD and tomActionThrow flags. The round ends in gameWin or gameLose, which store the
 * score and switch screens.
 */
package com.elvetec.android.game.catmousegame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import java.util.Random;

import mtx.AbstractScreen;
import mtx.AnimationCreator;
import mtx.ButtonGame;
import mtx.MenuCreator;
import mtx.testmodels.Ball;
import mtx.testmodels.Food;
import mtx.testmodels.Jerry;
import mtx.testmodels.OnscreenControlRenderer;
import mtx.testmodels.StateInGame;
import mtx.testmodels.Tom;

public class MainGameJerryScreen extends AbstractScreen {

	private Animation nickLeft, nickRight;
	private Animation jerryLeft, jerryRight;
	private Animation tomThrow, tomStand;
	private Animation ballAnimation;
	private Animation ballStatic;
	private Animation[] listFood;
	private Animation jerrySteal,jerryFail;
	private Animation item;

	private Food[] food;
	private Food[] itemIcons;
	private Food foodOnNicky;

	private Jerry nickJerry, jerry;
	private Tom tom;
	private Ball ball;
	/**
	 * True while Nicky's current move heads toward x 200, false while it heads toward 800 or 810.
	 */
	private boolean isNickMoveLeft = true;
	/**
	 * Seconds since Tom last started a throw; after 0.65 s tomRender swaps in the standing
	 * animation.
	 */
	private float timeThrow = 0;

	/**
	 * Set by tomRender and cleared by ballRender, so each throw launches the ball once.
	 */
	private boolean tomActionThrow = true;
	private boolean isJerryFail;
	private int GAME_STATE;

	/**
	 * One index picks the x column and the listFood kind together; the y rows run from 145 to 405
	 * in steps of 65, and Jerry starts on the lowest row.
	 */
	private int[] positionFood_X = { 215, 280, 360, 450, 540 };
	private int[] positionFood_Y = { 145, 210, 275, 340, 405 };

	int indexFood = 0;
	Random rdFood;

	/**
	 * Jerry's remaining lives; it also sets how many itemIcons are shown, and a hit lowers it by
	 * one.
	 */
	private int numItem = 6;

	OrthographicCamera camera;
	SpriteBatch batcher;
	OnscreenControlRenderer controlRenderer;
	Vector3 touchPoint;

	protected int markCoin = 0;
	protected int markBonus = 0;
	/**
	 * Rises by one per frame up to 1000, lifting the "+bonus" text drawn at y 400 plus yOffset.
	 */
	protected int yOffset = 0;
	protected int secondsLeft = 60;
	/**
	 * The last whole second already counted by itemRender.
	 */
	protected int secondTime = 0;

	public MainGameJerryScreen(Game game, String nameScreen) {
		super(game, nameScreen);
		HighScoreData.actorID = StateInGame.ACTOR_JERRY;
		GAME_STATE = StateInGame.GAME_RUNNING;
		// Used only to unproject touches into the 320 by 480 space that the control rectangles are
		// tested in.
		camera = new OrthographicCamera(320, 480);
		camera.position.set(160, 240, 0);
		batcher = new SpriteBatch();
		controlRenderer = new OnscreenControlRenderer();
		touchPoint = new Vector3();
		rdFood = new Random();
		// Animations must exist before setUpGameElements hands them to the actors, and fireButton
		// needs controlRenderer from above.
		setUpAnimations();
		setUpGameElements();
		fireButton();
		if (StateInGame.isSound) {
			Assets.musicJerry.play();
		}
		
	}

	@Override
	public void setUpScreenElements() {
		super.setUpScreenElements();
		setBackgroundTexture(Assets.bgMainGameJerryRegion);
		setBackButtonActive(true);
	}

	private void setUpAnimations() {
		nickLeft = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "nickleft", 6, 0.065f);
		nickRight = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "nickright", 6, 0.065f);
		jerryLeft = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "jerryleft", 6, 0.085f);
		jerryRight = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "jerryright", 6, 0.085f);
		jerrySteal = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "jerrysteal", 9, 0.065f);
		jerryFail = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "jerryfail", 4, 0.065f);
		tomThrow = AnimationCreator.getAnimationFromSingleTexture(Assets.getTomAtlas(), "tomthrow", 6, 0.2f);
		tomStand = AnimationCreator.getAnimationFromSingleTexture(Assets.getTomAtlas(), "tomstand", 1, 0.2f);
		ballAnimation = AnimationCreator.getAnimationFromSingleTexture(Assets.getBallAtlas(), "ball1", 8, 0.1f);
		ballStatic = AnimationCreator.getAnimationFromSingleTexture(Assets.getBallAtlas(), "ball11", 1, 0.1f);
		listFood = new Animation[] { AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "banh", 1, 0.1f),
		                             AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "cam", 1, 0.1f),
		                             AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "phomai", 1, 0.1f),
				                     AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "tao", 1, 0.1f),
				                     AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "kem", 1, 0.1f)};
		
		item = AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "item", 1, 0.1f);
	}

	private void setUpGameElements() {
		nickJerry = new Jerry(getStage().getWidth() / 2 - 48, -5, 60, 60);
		nickJerry.setAnimation(nickLeft, true, true);
		nickJerry.actionMoveTo(200, -5, 2);
		getStage().addActor(nickJerry);

		jerry = new Jerry(getStage().getWidth() / 2 - 48, 145, 60, 60);
		jerry.setAnimation(jerryLeft, true, true);
		getStage().addActor(jerry);

		tom = new Tom(0, -80, 192, 380);
		tom.setAnimation(tomThrow, true, true);
		getStage().addActor(tom);

		ball = new Ball(205, 145, 44, 60);
		ball.setAnimation(ballAnimation, true, true);
		ball.actionMoveTo(600, ball.getY(), 2f);
		getStage().addActor(ball);

		food = new Food[3];
		for (int i = 0; i < food.length; i++) {
			// This gives 0 to 4, one per entry of positionFood_X, positionFood_Y and listFood.
			// randomX picks both the column and the food kind, so a column always shows the same
			// kind.
			int randomX = rdFood.nextInt(positionFood_X.length);
			int randomY = rdFood.nextInt(positionFood_Y.length);
			// No check for two food items sharing a spot at setup; only the respawn in foodRender
			// re-rolls against the previous item.
			food[i] = new Food(positionFood_X[randomX], positionFood_Y[randomY], 30, 50);
			food[i].setAnimation(listFood[randomX], true, true);
			getStage().addActor(food[i]);
		}
		
		// Stays hidden until Nicky catches a falling food; then foodRender shows the kind stored
		// in indexFood.
		foodOnNicky = new Food(0, 0, 30, 50);
		foodOnNicky.setAnimation(listFood[0], true, true);
		foodOnNicky.setVisible(false);
		getStage().addActor(foodOnNicky);
		
		itemIcons = new Food[numItem];
		for (int j = 0; j < numItem; j++) {
			// Icons run right to left in 30 px steps: j 0 sits at width minus 40 and j 5 at width
			// minus 190.
			itemIcons[j] = new Food(getStage().getWidth()-40-j*30, getStage().getHeight()-60, 60, 60);
			itemIcons[j].setAnimation(item, true, true);
			itemIcons[j].setVisible(false);
			getStage().addActor(itemIcons[j]);
		}
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		if (GAME_STATE == StateInGame.GAME_RUNNING) {
			controlRenderer.render();
			jerryRender(delta);
			tomRender(delta);
			ballRender(delta);
			foodRender(delta);
			itemRender(delta);
			processKeys();
			// The hit test runs last, so a JERRY_FAIL it sets is handled by jerryRender on the
			// next frame.
			checkCollision(delta);
		}
		camera.update();
	}
	
	public void processKeys() {

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// A tap on up or down moves one step and returns, so the same touch is not also read
			// as left or right.
			if (OverlapTester.pointInRectangle(controlRenderer.getRectangleUp(), touchPoint.x, touchPoint.y)) {
				// Up moves only while y is below 380, down only from 200. Held left and right
				// moves stay between x 205 and 520.
				if (jerry.getY() < 380) {
					jerry.moveUp();
				}
				return;
			}

			if (OverlapTester.pointInRectangle(controlRenderer.getRectangleDown(), touchPoint.x, touchPoint.y)) {
				if (jerry.getY() >= 200) {
					jerry.moveDown();
				}
				return;
			}

		}
		if (Gdx.input.isTouched()) {

			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(controlRenderer.getRectangleLeft(), touchPoint.x, touchPoint.y)) {
				if (jerry.getX() > 205) {
					jerry.setAnimation(jerryLeft, true, true);
					jerry.moveLeft();
				}

			} else if (OverlapTester.pointInRectangle(controlRenderer.getRectangleRight(), touchPoint.x, touchPoint.y)) {
				if (jerry.getX() <= 520) {
					jerry.setAnimation(jerryRight, true, true);
					jerry.moveRight();
				}
			}

		}
	}
	
	protected void jerryRender(float delta) {
		// Nicky patrols between x 200 and 800, taking 4 s each way. Reaching 800 also resets him
		// to NICKY_STATIC, so he can catch food again.
		if (nickJerry.getX() >= 800 && !isNickMoveLeft) {
			isNickMoveLeft = true;
			nickJerry.setAnimation(nickLeft, true, true);
			nickJerry.actionMoveTo(200, -5, 4);
			nickJerry.JERRY_STATE = StateInGame.NICKY_STATIC;

		}
		if (nickJerry.getX() <= 200 && isNickMoveLeft) {
			isNickMoveLeft = false;
			nickJerry.setAnimation(nickRight, true, true);
			nickJerry.actionMoveTo(800, -5, 4);
		}
		
		if (jerry.JERRY_STATE==StateInGame.JERRY_FAIL) {
			if (StateInGame.isSound) {
				Assets.playSound(Assets.miss);
			}
			// The hit pushes Jerry 20 px right, unless he is already past x 520.
			if (jerry.getX()<=520) {
				jerry.setPosition(jerry.getX()+20, jerry.getY());
			}
			if (numItem>0) {
				// Hides the leftmost shown icon, the one at index numItem minus 1.
				itemIcons[numItem-1].setVisible(false);
				numItem--;
				if (numItem==0) {
					gameLose();
				}
			}
			
			System.out.println("jerry.JERRY_STATE:"+jerry.JERRY_STATE+"|"+numItem);
			// Leaving JERRY_STATIC stops checkCollision from hitting again until tomRender starts
			// the next throw.
			jerry.JERRY_STATE=StateInGame.JERRY_STEAL;
		}

	}

	protected void tomRender(float delta) {
		timeThrow += delta;
		// tomThrow is true once the ball is hidden. Setting JERRY_STATIC here makes Jerry hittable
		// by the new ball.
		if (tomThrow(delta)) {
			tom.setAnimation(tomThrow, true, true);
			tomActionThrow = true;
			jerry.JERRY_STATE = StateInGame.JERRY_STATIC;
			timeThrow = 0;
		} else if (timeThrow > 0.65f) {
			tom.setAnimation(tomStand, true, true);
		}
	}

	protected void ballRender(float delta) {
		if (tomActionThrow) {
			tomActionThrow = false;
			if (StateInGame.isSound) {
				Assets.playSound(Assets.tomThrow);
			}
			// The ball starts at x 205 on Jerry's current row and flies to x 550, passing
			// ball.SPEED to actionMoveTo.
			ball.setPosition(205, jerry.getY());
			ball.setVisible(true);
			ball.setAnimation(ballAnimation, true, true);
			ball.actionMoveTo(550, jerry.getY(), ball.SPEED);
		}

		if (ball.getX() == 550) {
			// The drop point shifts right with the row: y 145 gives x 620, and y 405 gives 260
			// times 15 over 50 plus 620, which is 698.
			int pointFall = (int) ((ball.getY() - 145) * 15.0f / 50.0f + 620);
			ball.setAnimation(ballStatic, true, true);
			ball.actionMoveTo(pointFall, -10f, 1f);
		}

		if (ball.getY() == -10) {
			// A hidden ball makes tomThrow true on the next frame, which starts the next throw.
			ball.setVisible(false);
		}
	}

	protected void foodRender(float delta) {
		for (int i = 0; i < food.length; i++) {

			if (food[i].STATE_FOOD == StateInGame.FOOD_STEAL) {
				// Carried food sits on the side Jerry faces: 20 px left of him when he faces left,
				// otherwise 15 px inside his right edge, 15 px up.
				if (jerry.getAnimation() == jerryLeft) {
					food[i].setPosition(jerry.getX() - 20, jerry.getY() + 15);
				} else
					food[i].setPosition(jerry.getX() + jerry.getWidth() - 15, jerry.getY() + 15);
			}

			else if (food[i].STATE_FOOD == StateInGame.FOOD_FALL) {

				// Nicky catches only while NICKY_STATIC. His box is widened by 20 px on each side
				// in x.
				if (food[i].getX() >= nickJerry.getX() - 20
						&& food[i].getX() <= nickJerry.getX() + nickJerry.getWidth() + 20
						&& food[i].getY() >= nickJerry.getY()
						&& food[i].getY() <= nickJerry.getY() + nickJerry.getHeight()
						&& nickJerry.JERRY_STATE == StateInGame.NICKY_STATIC) {

					System.out.println("indexFood: " + indexFood);
					// indexOfFoodAnimation returns 999 when no animation matches. The previous
					// indexFood is then kept.
					if (indexOfFoodAnimation(food[i]) != 999) {
						indexFood = indexOfFoodAnimation(food[i]);
					}
					nickJerry.JERRY_STATE = StateInGame.NICKY_STEAL;

				}

				// The fall is issued again each frame; respawn starts once y reaches -10.
				food[i].actionMoveTo((int) food[i].getX(), -12f, 1f);

				if ((int) food[i].getY() <= -10) {
					food[i].clearActions();
					food[i].setVisible(false);
					int randomX = rdFood.nextInt(positionFood_X.length);
					int randomY = rdFood.nextInt(positionFood_Y.length);

					if (i > 0) {
						// Only one re-roll of the column, and only against the previous item, so a
						// repeat spot can still occur.
						if ((positionFood_X[randomX] == food[i - 1].getX()) && (positionFood_Y[randomY] == food[i - 1].getY())) {
							randomX = rdFood.nextInt(positionFood_X.length);
						}
					}
					
					food[i].setPosition(positionFood_X[randomX], positionFood_Y[randomY]);
					// The kind again follows the column index, as at setup.
					food[i].setAnimation(listFood[randomX], true, true);
					food[i].STATE_FOOD = StateInGame.FOOD_STATIC;
					food[i].setVisible(true);

					System.out.println("randomY: " + randomX + "|" + randomY + "|" + food[i].getY());

				}
			}
			
			// NICKY_STEAL sends Nicky to x 810, once, if he was going left. That is past the 800
			// turn point, so jerryRender turns him back and resets him to NICKY_STATIC.
			if (nickJerry.JERRY_STATE==StateInGame.NICKY_STEAL) {
				foodOnNicky.setVisible(true);
				foodOnNicky.setAnimation(listFood[indexFood], true, true);
				foodOnNicky.setPosition(nickJerry.getX()+nickJerry.getWidth()-15, nickJerry.getY()+30);
				// Only the first frame of a steal redirects Nicky; later frames leave his move
				// alone because isNickMoveLeft is now false.
				if (isNickMoveLeft) {
					nickJerry.clearActions();
					isNickMoveLeft = false;
					nickJerry.setAnimation(nickRight, true, true);
					nickJerry.actionMoveTo(810, -10, 4);
				}
			}
		}

	}
	
	private void itemRender(float deltaTime){
		batcher.begin();
		// Runs once per whole second, and once for a frame longer than that. Every fifth second 0.06
		// is taken off ball.SPEED, which is the value passed to the throw's actionMoveTo. Over 60 s
		// that is 12 cuts, or 0.72.
		if (secondTime<=((int)getSecondsTime()-1)) {
			secondTime = (int)getSecondsTime();
			secondsLeft--;
			if (secondTime%5==0) {
				ball.SPEED-=0.06f;
			}
			System.out.println("ball.SPEED: "+ball.SPEED);
		}
		
		// When time runs out, any remaining life means a win.
		if (secondsLeft<=0) {
			if (numItem>0)
				gameWin();
			else
				gameLose();
		}
		
		Assets.fontString.draw(batcher, "Score: "+markCoin, 10, getStage().getHeight()+45);
		Assets.fontString.draw(batcher, "Time: "+secondsLeft, 10, getStage().getHeight() +45 - Assets.fontString.getLineHeight()-5);

		if (markBonus!=0 ) {
			if (yOffset < 1000)
				yOffset++;
			Assets.fontNumber.draw(batcher,"+"+markBonus, 150, yOffset+400);
		}
		batcher.end();
		
		// The first numItem icons are shown again each frame.
		for (int i = 0; i < numItem; i++) {
			itemIcons[i].setVisible(true);
		}
	}

	protected boolean tomThrow(float deltaTime) {
		if (!ball.isVisible()) {
			return true;
		} else
			return false;
	}

	protected void checkCollision(float deltaTime) {
		// The ball hits only if it lies within Jerry's box widened by 5 px in x, and only while he
		// is JERRY_STATIC, so each throw can hit at most once.
		if (ball.getX() >= jerry.getX() - 5 && ball.getX() <= jerry.getX() + 5 + jerry.getWidth()
				&& ball.getY() >= jerry.getY() && ball.getY() <= jerry.getY() + jerry.getHeight()
				&& jerry.JERRY_STATE == StateInGame.JERRY_STATIC) {
			jerry.JERRY_STATE = StateInGame.JERRY_FAIL;
		}
	}
	
	// Returns 999 when no food is within Jerry's reach.
	protected int foodNearJerry_Index(){
		// Returns the first match in array order. The reach box extends 20 px left of Jerry but
		// not past his right edge.
		for (int i = 0; i < food.length; i++) {
			if (food[i].getX() >= jerry.getX() - 20 && food[i].getX() <= jerry.getX() + jerry.getWidth()
					&& food[i].getY() >= jerry.getY() && food[i].getY() <= jerry.getY() + jerry.getHeight()) {
				return i;
			}
		}
		return 999;
		
	}
	
	protected int indexOfFoodAnimation(Food food){
		
		for (int j = 0; j < listFood.length; j++) {
			// Compares references, which works because each food animation is taken straight from
			// listFood.
			if (food.getAnimation() == listFood[j]) {
				return j;
			}
		}
		return 999;
	}
	
	/**
	 * The fire button passes the food's kind, 0 to 4, giving 40 to 80. Any other value keeps the
	 * previous markBonus.
	 */
	protected void setMarkCoin(int iNum){
		if (iNum==0) {
			markBonus = 40;
		}else if (iNum==1) {
			markBonus = 50;
		}else if (iNum==2) {
			markBonus = 60;
		}else if (iNum==3) {
			markBonus = 70;
		}else if (iNum==4) {
			markBonus = 80;
		}
		markCoin = markCoin + markBonus;
	}
	
	protected void gameWin(){
		Assets.musicJerry.pause();
		HighScoreData.score = markCoin;
		HighScoreData.numItem = numItem;
		HighScoreData.readScoreInProperties();
		// A win stores markCoin times remaining lives, so 300 points with 4 lives gives 1200. A
		// loss stores markCoin alone.
		HighScoreData.addScore(markCoin*numItem);
		HighScoreData.saveScore();
		getGame().setScreen(new WinScreen(getGame(), "back to Win screen"));
	}
	
	protected void gameLose(){
		Assets.musicJerry.pause();
		HighScoreData.score = markCoin;
		HighScoreData.numItem = numItem;
		HighScoreData.readScoreInProperties();
		HighScoreData.addScore(markCoin);
		HighScoreData.saveScore();
		getGame().setScreen(new LoseScreen(getGame(), "back to Lose screen"));
	}

	protected void fireButton() {
		Table table = MenuCreator.createTable(true, Assets.getSkin());
		// Places the fire button at width minus 480, 150 below the table's default y; both its
		// states use controlRenderer.cubeControl.
		table.setPosition(getStage().getWidth()-480, table.getY()-150);
		table.row();

		getStage().addActor(table);

		ButtonGame fireButton = MenuCreator.createCustomGameButton(controlRenderer.cubeControl, controlRenderer.cubeControl);
		table.add(fireButton).size(115, 115).uniform().pad(2);
		table.row();

		fireButton.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("fireButton");
				// The first tap on food within reach picks it up. A second tap, while the carried
				// food still lies in the reach box, scores its kind, restarts the bonus text and
				// drops the food.
				if (foodNearJerry_Index()!=999) {
					if (food[foodNearJerry_Index()].STATE_FOOD != StateInGame.FOOD_STEAL) {
						if (StateInGame.isSound) {
							Assets.playSound(Assets.pickFood);
						}
						food[foodNearJerry_Index()].STATE_FOOD = StateInGame.FOOD_STEAL;
					}else {
						if (StateInGame.isSound) {
							Assets.playSound(Assets.jerryThrow);
						}
						setMarkCoin(indexOfFoodAnimation(food[foodNearJerry_Index()]));
						yOffset = 0;
						food[foodNearJerry_Index()].STATE_FOOD = StateInGame.FOOD_FALL;
					}
				}
			}
		});
	}
	
	@Override
	public void keyBackPressed() {
		super.keyBackPressed();
		// The music is paused before leaving for the Tom or Jerry choice screen.
		Assets.musicJerry.pause();
		getGame().setScreen(new ChoiceActorScreen(getGame(), "To Choice Tom or Jerry"));
	}
	
	@Override
	public void pause() {
		// Only a running game is paused, and resume only restarts a paused one, so other states
		// stay as they are.
		if (GAME_STATE == StateInGame.GAME_RUNNING) {
			GAME_STATE = StateInGame.GAME_PAUSE;
		}
	}

	@Override
	public void resume() {
		if (GAME_STATE == StateInGame.GAME_PAUSE) {
			GAME_STATE = StateInGame.GAME_RUNNING;
		}
	}
}
