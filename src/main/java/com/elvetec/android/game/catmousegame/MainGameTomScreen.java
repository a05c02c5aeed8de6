/*
 * Runs one timed round in which Tom throws a ball at a movable target to knock food away from two
 * running characters. The constructor builds the animations, then the stage actors that use them,
 * then the fire button whose listener reads those actors. Each frame render calls jerryRender,
 * foodRender, tomRender, ballRender, itemRender and processKeys in that order. These methods pass
 * control to one another only through the shared STATE_FOOD, BALL_STATE and TOM_STATE fields, the
 * numItem life count and the score fields. The round ends in gameWin when the timer reaches zero
 * with lives left, or in gameLose when numItem drops to zero.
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
import mtx.testmodels.Center;
import mtx.testmodels.Food;
import mtx.testmodels.Jerry;
import mtx.testmodels.ObjectTive;
import mtx.testmodels.OnscreenControlRenderer;
import mtx.testmodels.StateInGame;
import mtx.testmodels.Tom;

public class MainGameTomScreen extends AbstractScreen {
	private Animation dayMac;
	private ObjectTive oDayMac;
	
	private Animation jerryLeft;
	private Animation jerryRight;
	private Jerry jerry;
	
	private Animation nickLeft;
	private Animation nickRight;
	private Jerry nickJerry;
	/**
	 * Tracks nickJerry's direction; ballRender only scores a hit on him while this is false, that
	 * is while he runs right toward x = 800.
	 */
	private boolean isNickMoveLeft = true;
	
	private Center center;
	private Animation centerAnimation;
	
	/**
	 * foodJerrySteal rides beside jerry on the upper lane, and foodNickySteal is the copy that
	 * drops to the lower lane for nickJerry to grab; both get their animations from
	 * listFoodAnimation.
	 */
	private Food foodJerrySteal;
	private Food foodNickySteal;
	private Animation listFoodAnimation[];
	
	private Animation tomThrowAnimation;
	private Animation tomStaticAnimation;
	private Tom tom;
	
	private Animation ballAnimation;
	private Animation ballBurstAnimation;
	private Ball ball;
	
	private Food[] itemIcons;
	private Animation item;
	/**
	 * Serves both as the length of itemIcons and as the remaining lives, so the icon at index
	 * numItem - 1 is the one hidden when a life is lost.
	 */
	private int numItem = 6;
	
	protected int markCoin = 0;
	/**
	 * A nonzero markBonus makes itemRender draw a floating "+bonus" at (xStartCoin, yStartCoin +
	 * yOffset), and yOffset climbs one unit per frame.
	 */
	protected int markBonus = 0;
	protected int yOffset = 0;
	protected int yStartCoin = 400;
	protected int xStartCoin = 150;
	
	protected int secondsLeft = 60;
	/**
	 * secondTime holds the last whole second already counted, and secondsLeft drops by one each
	 * time getSecondsTime passes it.
	 */
	protected int secondTime = 0;
	
	SpriteBatch batcher;
	OrthographicCamera camera;
	OnscreenControlRenderer controlRenderer;
	Vector3 touchPoint;
	
	Random rdFood;

	/**
	 * The order matters: setUpGameElements reads the animation fields that setUpAnimations fills,
	 * and fireButton needs controlRenderer as well as the ball, tom and center actors to exist
	 * already.
	 */
	public MainGameTomScreen(Game game, String name) {
		super(game, name);
		HighScoreData.actorID = StateInGame.ACTOR_TOM;
		batcher = new SpriteBatch();
		// Used only to unproject touch coordinates into a 320 by 480 space centred at (160, 240),
		// where processKeys tests the on-screen control rectangles.
		camera = new OrthographicCamera(320, 480);
		camera.position.set(160, 240, 0);
		controlRenderer = new OnscreenControlRenderer();
		touchPoint = new Vector3();
		rdFood = new Random();
		
		setUpAnimations();
		setUpGameElements();
		fireButton();
		if(StateInGame.isSound){
			Assets.musicTom.play();
		}
	}
	
	@Override
	public void setUpScreenElements() {
		super.setUpScreenElements();
		setBackgroundTexture(Assets.bgMainGameTomRegion);
		setBackButtonActive(true);
	}
	
	private void setUpAnimations() {
		dayMac = AnimationCreator.getAnimationFromMultiTextures(Assets.getDayMacAtlas(), "daymac", 3, 0.15f);
		tomThrowAnimation = AnimationCreator.getAnimationFromSingleTexture(Assets.getTomAtlas(), "tomthrow2", 9, 0.2f);
		tomStaticAnimation = AnimationCreator.getAnimationFromSingleTexture(Assets.getTomAtlas(), "tomstand2", 1, 0.2f);
		
		ballAnimation = AnimationCreator.getAnimationFromSingleTexture(Assets.getTomAtlas(), "ball", 13, 0.3f);
		ballBurstAnimation = AnimationCreator.getAnimationFromSingleTexture(Assets.getTomAtlas(), "ballburst", 3, 0.3f);
		centerAnimation = AnimationCreator.getAnimationFromSingleTexture(Assets.getDayMacAtlas(), "center", 1, 0.2f);
		
		jerryLeft = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "jerryleft", 6, 0.085f);
		jerryRight = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "jerryright", 6, 0.085f);
		nickLeft = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "nickleft", 6, 0.065f);
		nickRight = AnimationCreator.getAnimationFromSingleTexture(Assets.getJerryAtlas(), "nickright", 6, 0.065f);
		
		// Five foods, so nextInt(listFoodAnimation.length) yields 0 to 4; indexOfFoodAnimation
		// matches against these exact instances by reference.
		listFoodAnimation = new Animation[5];
		listFoodAnimation[0] = AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "banh", 1, 0.1f);
		listFoodAnimation[1] = AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "cam", 1, 0.1f);
		listFoodAnimation[2] = AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "phomai", 1, 0.1f);
		listFoodAnimation[3] = AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "tao", 1, 0.1f);
		listFoodAnimation[4] = AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "kem", 1, 0.1f);
		
		item = AnimationCreator.getAnimationFromSingleTexture(Assets.getItemAtlas(), "item", 1, 0.1f);
	}
	
	private void setUpGameElements() {
		// clothesline
		oDayMac = new ObjectTive(0, 250, 800, 120);
		oDayMac.setAnimation(dayMac, true, true);
		getStage().addActor(oDayMac);
		
		// Both food actors start with the same random animation, which keeps the falling copy
		// looking like the food jerry carried.
		int ranFood = rdFood.nextInt(listFoodAnimation.length);
		foodJerrySteal = new Food(800, 350, 30, 50);
		foodJerrySteal.setAnimation(listFoodAnimation[ranFood], true, true);
		foodJerrySteal.setVisible(false);
		getStage().addActor(foodJerrySteal);
		
		foodNickySteal = new Food(800, 350, 30, 50);
		foodNickySteal.setAnimation(listFoodAnimation[ranFood], true, true);
		foodNickySteal.setVisible(false);
		getStage().addActor(foodNickySteal);
		
		// nickJerry walks the lower lane at y = 120 and jerry the upper lane at y = 350;
		// jerryRender turns them at the x limits these first moves head for.
		nickJerry = new Jerry(getStage().getWidth()/2 - 48, 120, 60, 50);
		nickJerry.setAnimation(nickLeft, true, true);
		nickJerry.actionMoveTo(0, 120, 2f);
		getStage().addActor(nickJerry);
		
		jerry = new Jerry(getStage().getWidth()/2 - 48, 350, 60, 60);
		jerry.setAnimation(jerryLeft, true, true);
		jerry.actionMoveTo(-60, 350, 2f);
		getStage().addActor(jerry);
		
		center = new Center(getStage().getWidth()/2 - 48, 350, 55, 55);
		center.setAnimation(centerAnimation, true, true);
		getStage().addActor(center);
		
		ball = new Ball(499, 400, 55, 55);
		ball.setAnimation(ballAnimation, true, true);
		getStage().addActor(ball);
		
		tom = new Tom(300, 0, 227, 205);
		tom.setAnimation(tomStaticAnimation, true, true);
		getStage().addActor(tom);
		
		// add item icon
		itemIcons = new Food[numItem];
		for (int j = 0; j < numItem; j++) {
			// Icons run right to left 30 apart, for example j = 0 at width - 40 and j = 5 at width
			// - 190, so the leftmost remaining icon is removed first.
			itemIcons[j] = new Food(getStage().getWidth() - 40 - j*30, getStage().getHeight() - 60, 60, 60);
			itemIcons[j].setAnimation(item, true, true);
			itemIcons[j].setVisible(false);
			getStage().addActor(itemIcons[j]);
		}
		
		foodJerrySteal.STATE_FOOD = StateInGame.FOOD_STATIC;
		ball.BALL_STATE = StateInGame.BALL_STATIC;
		foodNickySteal.STATE_FOOD = StateInGame.FOOD_STATIC;
	}
	
	public void processKeys () {
        // Unprojects the pointer on every frame, even with no touch, so touchPoint always holds
        // the latest position in camera space.
        camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

        // Left and right use isTouched, so holding moves the target on every frame; each return
        // stops a single touch from acting on a second zone in the same frame.
        if (Gdx.input.isTouched()) {   
        	System.out.println("isTouched: " + Gdx.input.getX() +"|" + Gdx.input.getY());
        	if (OverlapTester.pointInRectangle(controlRenderer.getRectangleLeft(), touchPoint.x, touchPoint.y)) {
        		// Bounds are checked before the move, so the last step may take the target past 0
        		// or 740 by one step.
        		if(center.getX() >= 0)
        			center.moveLeft();
                return;
            }
            if (OverlapTester.pointInRectangle(controlRenderer.getRectangleRight(), touchPoint.x, touchPoint.y)) {
            	if(center.getX() <= 740)
            		center.moveRight();
            	return;
            }
        }
        
        // Up and down use justTouched, so each tap gives exactly one step; the limits 350 and 120
        // are the two lanes jerry and nickJerry run on.
        if (Gdx.input.justTouched()) {
            if (OverlapTester.pointInRectangle(controlRenderer.getRectangleUp(), touchPoint.x, touchPoint.y)) {
            	if(center.getY() < 350)
            		center.moveUp();
            	System.out.println("press up: " + center.getY());
                return;
            }
            if (OverlapTester.pointInRectangle(controlRenderer.getRectangleDown(), touchPoint.x, touchPoint.y)) {
                if(center.getY() > 120)
                	center.moveDown();
            	System.out.println("press down: " + center.getY());
            	return;
            }
        }
    }
	
	@Override
	public void render(float delta) {
		// Game logic runs after the base screen render, input is read after the logic so it takes
		// effect next frame, and the lower background strip is drawn last, on top.
		super.render(delta);
		controlRenderer.render();
		jerryRender();
		foodRender(delta);
		tomRender(delta);
		ballRender(delta);
		itemRender(delta);
		processKeys();
		
		batcher.begin();
		batcher.draw(Assets.subBgMainGameTomRegion, 160, 20);
		batcher.end();
		camera.update();
	}
	
	protected void jerryRender() {
		// Makes nickJerry shuttle between x = 0 and x = 800 in 4 seconds per leg; each check fires
		// only at an edge because the new move carries him off it on the next frame.
		if(nickJerry.getX() >= 800) {
			isNickMoveLeft = true;
			nickJerry.setAnimation(nickLeft, true, true);
			nickJerry.actionMoveTo(0, 120, 4f);
		}
		
		if(nickJerry.getX() <= 0) {
			isNickMoveLeft = false;
			nickJerry.setAnimation(nickRight, true, true);
			nickJerry.actionMoveTo(800, 120, 4f);
		}
		
		if(jerry.getX() >= 800) {
			jerry.setAnimation(jerryLeft, true, true);
			jerry.actionMoveTo(-60, 355, 4f);
			foodJerrySteal.STATE_FOOD = StateInGame.FOOD_STATIC;
		}
		// jerry carries food only on the leftward leg: turning right at -60 sets FOOD_VISIBLE to
		// hide it, and turning left at 800 sets FOOD_STATIC to show it again.
		if(jerry.getX() <= -60) {
			jerry.setAnimation(jerryRight, true, true);
			jerry.actionMoveTo(800, 355, 4f);
			foodJerrySteal.STATE_FOOD = StateInGame.FOOD_VISIBLE;
		}
	}
	
	private void foodRender(float deltaTime) {
		// FOOD_STATIC keeps the food beside jerry, ahead of him when he faces left and behind him
		// when he faces right.
		if(foodJerrySteal.STATE_FOOD == StateInGame.FOOD_STATIC) {
			foodJerrySteal.setVisible(true);
			if(jerry.getAnimation() == jerryLeft)
				foodJerrySteal.setPosition(jerry.getX() - 20, jerry.getY() + 15);
			else
				foodJerrySteal.setPosition(jerry.getX() + jerry.getWidth() - 15, jerry.getY() + 15);
			
			// Once jerry reaches x = 0 the food sits at -20 and counts as carried off, costing one
			// life; the state switch stops a second loss on the next frame.
			if(foodJerrySteal.getX() <= -20) {
				foodJerrySteal.STATE_FOOD = StateInGame.FOOD_VISIBLE;
				if(numItem > 0) {
					if(StateInGame.isSound)	Assets.playSound(Assets.miss);
					itemIcons[numItem - 1].setVisible(false);
					numItem --;
					if(numItem == 0) gameLose();
				}
			}
					
		} else if(foodJerrySteal.STATE_FOOD == StateInGame.FOOD_VISIBLE) {
			// While the state stays FOOD_VISIBLE a new random food is picked on every frame, so
			// the one shown is whichever was last picked when jerry turns left.
			int ranFood = rdFood.nextInt(listFoodAnimation.length);
			foodJerrySteal.setAnimation(listFoodAnimation[ranFood], true, true);
			foodJerrySteal.setVisible(false);
		} else if(foodJerrySteal.STATE_FOOD == StateInGame.FOOD_FALL) {
			// FOOD_FALL is set by a ball hit on jerry; the copy drops from the hit's x to the
			// lower lane in one second, and jerry's food is hidden.
			foodNickySteal.setVisible(true);
			foodNickySteal.actionMoveTo(foodJerrySteal.getX(), 120, 1f);
			foodNickySteal.STATE_FOOD = StateInGame.FOOD_STATIC;
			foodJerrySteal.STATE_FOOD = StateInGame.FOOD_VISIBLE;
		}
		
		// Nicky Steal
		if(foodNickySteal.STATE_FOOD == StateInGame.FOOD_STATIC) {
			// The caught test spans nickJerry's x - 30 to x + width + 20 and his full height, so
			// the food registers only after it has come down to his lane.
			if( foodNickySteal.getX() >= nickJerry.getX() - 30
					&& foodNickySteal.getX() <= nickJerry.getX() + nickJerry.getWidth() + 20
					&& foodNickySteal.getY() >= nickJerry.getY()
					&& foodNickySteal.getY() <= nickJerry.getY() + nickJerry.getHeight() ) {
				nickJerry.clearActions();
				foodNickySteal.clearActions();
				
				// nickJerry drops his current move and runs right to x = 800 with the food held at
				// his back edge.
				isNickMoveLeft = false;
				nickJerry.setAnimation(nickRight, true, true);
				nickJerry.actionMoveTo(800, 120, 4f);
				foodNickySteal.STATE_FOOD = StateInGame.FOOD_STEAL;
			}
		} else if(foodNickySteal.STATE_FOOD == StateInGame.FOOD_STEAL) {
			foodNickySteal.setPosition(nickJerry.getX() + nickJerry.getWidth() - 18, nickJerry.getY() + 20);
			// Reaching x = 800 with the food costs a life, the same way jerry escaping does.
			if(foodNickySteal.getX() >= 800) {
				if(StateInGame.isSound) Assets.playSound(Assets.miss);
				foodNickySteal.STATE_FOOD = StateInGame.FOOD_VISIBLE;
				// lose
				if(numItem > 0) {
					itemIcons[numItem - 1].setVisible(false);
					numItem --;
					if(numItem == 0) gameLose(); 
				}
			}
		} else if(foodNickySteal.STATE_FOOD == StateInGame.FOOD_VISIBLE) {
			// When idle, the copy stays hidden and follows jerry's food in both position and
			// animation, ready for the next fall.
			foodNickySteal.setVisible(false);
			foodNickySteal.setPosition(foodJerrySteal.getX(), foodJerrySteal.getY());
			foodNickySteal.setAnimation(listFoodAnimation[indexOfFoodAnimation(foodJerrySteal)], true, true);
		}
	}
	
	private void tomRender(float delta) {
		if(tom.TOM_STATE == StateInGame.TOM_STATIC) {
			tom.setAnimation(tomStaticAnimation, true, true);
		} else if(tom.TOM_STATE == StateInGame.TOM_THROW) {
			// TOM_THROW is set by the fire button, and the static animation comes back once the
			// throw ends.
			tom.setAnimation(tomThrowAnimation, true, true);
			// The throw ends once the frame index of Tom's time in the throw reaches 8, the last of
			// the 9 throw frames.
			if(tomThrowAnimation.getKeyFrameIndex(tom.getStateTime()) == 8) {
				tom.TOM_STATE = StateInGame.TOM_STATIC;
			}
		}
	}
	
	private void ballRender(float deltaTime) {
		// While idle the ball waits hidden at Tom's hand, (410, 100) for Tom at (300, 0), with its
		// actions and animations reset.
		if(ball.BALL_STATE == StateInGame.BALL_STATIC) {
			ball.clearActions();
			ball.setKillAllAnimations(true);
			ball.setAnimation(ballAnimation, true, true);
			ball.setPosition(tom.getX() + 110, tom.getY() + 100);
			ball.setVisible(false);
		} else if (ball.BALL_STATE == StateInGame.BALL_FLY) {
			ball.setVisible(true);
			ball.setAnimation(ballAnimation, true, true);
			// The move is issued again on every frame, aiming at the target fixed when the ball
			// was fired.
			ball.actionMoveTo(ball.toX, ball.toY, 0.5f);
			
			// The flight ends when the ball comes within 5 of toY, even with no hit.
			if(ball.getY() >= ball.toY - 5) {
				ball.BALL_STATE = StateInGame.BALL_STATIC;
			}
			
			// detect collision between ball and jerry
			if(isCollision(deltaTime, jerry) && jerry.getAnimation() == jerryLeft && foodJerrySteal.STATE_FOOD == StateInGame.FOOD_STATIC ) {
				markCoin += 50;
				markBonus = 50;
				yOffset = 0;
				xStartCoin = (int)jerry.getX() + 20;
				yStartCoin = (int)jerry.getY() + 50;
				foodNickySteal.setAnimation(listFoodAnimation[indexOfFoodAnimation(foodJerrySteal)], true, true);
				foodNickySteal.setPosition(foodJerrySteal.getX(), foodJerrySteal.getY());
				ball.clearActions();
				ball.setKillAllAnimations(true);
				ball.BALL_STATE = StateInGame.BALL_BURST;
				foodJerrySteal.STATE_FOOD = StateInGame.FOOD_FALL;
				if(StateInGame.isSound) Assets.playSound(Assets.ballHit);
			}
			
			// detect collision between ball and Nick
			if(isCollision(deltaTime, nickJerry) && !isNickMoveLeft ) {
				markCoin += 100;
				markBonus = 100;
				yOffset = 0;
				xStartCoin = (int)nickJerry.getX() + 20;
				yStartCoin = (int)nickJerry.getY() + 50;
				ball.clearActions();
				ball.setKillAllAnimations(true);
				ball.BALL_STATE = StateInGame.BALL_BURST;
				foodNickySteal.STATE_FOOD = StateInGame.FOOD_VISIBLE;
				if(StateInGame.isSound) Assets.playSound(Assets.ballHit);
			}
		} else if(ball.BALL_STATE == StateInGame.BALL_BURST) {
			ball.setAnimation(ballBurstAnimation, true, true);
			// The burst plays up to its third frame, index 2, before the ball returns to idle and
			// can be thrown again.
			if(ballBurstAnimation.getKeyFrameIndex(ball.getStateTime()) == 2) {
				ball.BALL_STATE = StateInGame.BALL_STATIC;
			}
		}
		
	}
	
	private void itemRender(float deltaTime)
	{
		batcher.begin();
		// count down ----------------------------------------
		if(secondTime <= (int)this.getSecondsTime() - 1) {
			secondTime = (int)this.getSecondsTime();
			secondsLeft --;
		} 
		if( secondsLeft <= 0) {
			// At time-out the round is won if any lives remain; otherwise it is lost.
			if(numItem > 0) gameWin();
			else gameLose();
		}
		// draw score
		Assets.fontString.draw(batcher, "Score: " +markCoin, 10, getStage().getHeight() + 45);
		Assets.fontString.draw(batcher, "Time: " +secondsLeft, 10, getStage().getHeight() + 45 - Assets.fontString.getLineHeight() - 5);
		
		if(markBonus != 0) {
			// The bonus text rises one unit per frame, stops at 1000, and stays drawn until the
			// next hit replaces it.
			if(yOffset < 1000) yOffset ++;
			// floating score bonus
			Assets.fontNumber.draw(batcher, "+" + markBonus, xStartCoin , yStartCoin + yOffset);
		}
		batcher.end();
		// ---------------------------------------------------
		// render item
		for(int j = 0; j < numItem; j++) {
			itemIcons[j].setVisible(true);
		}
	}
	
	protected boolean isCollision(float deltaTime, Jerry ob) {
		// The hit box is widened around the actor: for x = 200 and width 60 the ball's x must lie
		// between 170 and 275, with 15 of slack above and below.
		return ( ball.getX() >= ob.getX() - 30
				&& ball.getX() <= ob.getX() + 15 + ob.getWidth()
				&& ball.getY() >= ob.getY() - 15
				&& ball.getY() <= ob.getY() + ob.getHeight() + 15 ) ;
	}
	
	// returns 999 when the food animation is not in the list
	protected int indexOfFoodAnimation(Food f) {
		for(int i = 0; i < listFoodAnimation.length; i++) {
			if(f.getAnimation() == listFoodAnimation[i]) {
				return i;
			}
		}
		return 999;
	}
	
	/**
	 * Reads the saved scores before adding this one and saving; a win adds the score times the
	 * remaining lives, for example 300 with 4 lives adds 1200.
	 */
	protected void gameWin() {
		Assets.musicTom.pause();
		HighScoreData.score = markCoin;
		HighScoreData.numItem = numItem;
		HighScoreData.readScoreInProperties();
		HighScoreData.addScore(markCoin*numItem);
		HighScoreData.saveScore();
		getGame().setScreen(new WinScreen(getGame(), "back to Win screen"));
	}
	
	protected void gameLose() {
		Assets.musicTom.pause();
		HighScoreData.score = markCoin;
		HighScoreData.numItem = numItem;
		HighScoreData.readScoreInProperties();
		// A loss adds only the raw score, with no multiplier for lives.
		HighScoreData.addScore(markCoin);
		HighScoreData.saveScore();
		getGame().setScreen(new LoseScreen(getGame(), "back to Lose screen"));
		
	}
	
	protected void fireButton() {
		Table tableButtons = MenuCreator.createTable(true, Assets.getSkin());
		tableButtons.setPosition(getStage().getWidth() - 480, tableButtons.getY() - 150);
		
		tableButtons.row();
		getStage().addActor(tableButtons);
		// A single 115 by 115 fire button, using the cube image for both of its looks.
		ButtonGame btnLeftButton = MenuCreator.createCustomGameButton(controlRenderer.cubeControl, controlRenderer.cubeControl);
		tableButtons.add(btnLeftButton).size(115, 115).uniform().pad(2);
		
		tableButtons.row();
		
		btnLeftButton.addListener(new ActorGestureListener(){
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("fireButton");
				// ball static
				if(ball.BALL_STATE == StateInGame.BALL_STATIC) {
					if(StateInGame.isSound) Assets.playSound(Assets.tomThrow);
					tom.clearActions();
					tom.TOM_STATE = StateInGame.TOM_THROW;
					
					ball.BALL_STATE = StateInGame.BALL_FLY;
					// On the upper lane the aim is 10 left of the target, and at the lowest
					// position (y 120 or less) it is 20 right; toY is 10 above the target.
					if(center.getY() > 120)
						ball.toX = (int)center.getX() - 10;
					else 
						ball.toX = (int)center.getX() + 20;
					ball.toY = (int)center.getY() + 10;
				}
			}
		});
	}
	
	@Override
	public void keyBackPressed() {
		super.keyBackPressed();
		// Music is paused and the external handler is told before the screen switches to character
		// choice.
		Assets.musicTom.pause();
		TomAndJerryGame.ExternalHandler.backpressStartApp();
		getGame().setScreen(new ChoiceActorScreen(getGame(), "To Choice Tom or Jerry"));
	}
	
	
}
