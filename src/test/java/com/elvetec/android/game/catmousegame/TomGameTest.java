/*
 * Drives Tom's game screen through the test harness and checks how it reacts. Each test runs
 * inside onRender and opens the game with openGame(100). It then feeds pad touches, taps or back,
 * advances time with frames and checks actor fields, the score, the lives icons, the current
 * screen and the high-score data. throwAt is the shared step for aiming, throwing and waiting
 * until the ball settles.
 */
package com.elvetec.android.game.catmousegame;

import static com.elvetec.android.game.catmousegame.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import mtx.testmodels.Ball;
import mtx.testmodels.Center;
import mtx.testmodels.Food;
import mtx.testmodels.Jerry;
import mtx.testmodels.StateInGame;
import mtx.testmodels.Tom;

/**
 * Tom's game, opened from the actor choice and played with the pad and the fire button.
 */
public class TomGameTest {

	/** Aims the crosshair at a point of a row and throws, then plays until the ball is back with Tom. */
	static int throwAt(Center center, float x, float y) {
		// The crosshair is placed directly instead of being driven with the pad, so the throw
		// lands exactly on the given point.
		center.setPosition(x, y);
		tap(720, 90);
		Ball ball = actors(Ball.class).get(0);
		int i = 0;
		// At most 300 frames of 1/60 s (5 s) are run. A result of 300 means the ball never became
		// static; callers use smaller counts as the flight time.
		for (; i < 300 && ball.BALL_STATE != StateInGame.BALL_STATIC; i++) {
			frames(1, 1 / 60f);
		}
		return i;
	}

	@Test
	public void padMovesTheCrosshairBetweenTheRows() throws Exception {
		onRender(() -> {
			MainGameTomScreen screen = (MainGameTomScreen) openGame(100);
			Center center = actors(Center.class).get(0);
			touchPad(screen.controlRenderer.getRectangleRight(), false);
			// The frames carry a zero delta, yet the crosshair is expected at the right edge (742)
			// and later the left edge (-3), so pad movement is counted per frame.
			frames(200, 0);
			assertEquals(742, center.getX(), 0);
			touchPad(screen.controlRenderer.getRectangleLeft(), false);
			frames(200, 0);
			assertEquals(-3, center.getX(), 0);
			touchPad(screen.controlRenderer.getRectangleDown(), true);
			// Holding down moves the crosshair one row, to 120, and the second frame shows it
			// stays there rather than stepping again.
			frames(1, 0);
			assertEquals(120, center.getY(), 0);
			frames(1, 0);
			assertEquals(120, center.getY(), 0);
			touchPad(screen.controlRenderer.getRectangleUp(), true);
			frames(1, 0);
			assertEquals(350, center.getY(), 0);
			frames(1, 0);
			assertEquals(350, center.getY(), 0);
			releasePad();
			tap(720, 90);
			Ball ball = actors(Ball.class).get(0);
			assertEquals(StateInGame.BALL_FLY, ball.BALL_STATE);
			// The ball targets the crosshair shifted by ten: -3 - 10 = -13 across and 350 + 10 =
			// 360 up.
			assertEquals(-3 - 10, ball.toX);
			assertEquals(350 + 10, ball.toY);
		});
	}

	@Test
	public void hitOnJerryDropsTheFoodThatNickyRunsOffWith() throws Exception {
		onRender(() -> {
			MainGameTomScreen screen = (MainGameTomScreen) openGame(100);
			List<Jerry> mice = actors(Jerry.class);
			Jerry nicky = mice.get(0), jerry = mice.get(1);
			Food foodOnJerry = actors(Food.class).get(0), foodOnNicky = actors(Food.class).get(1);
			frames(20, 1 / 60f);
			// Clearing Jerry's actions stops him moving, so the throw at his x + 10 still meets
			// him.
			jerry.clearActions();
			throwAt(actors(Center.class).get(0), jerry.getX() + 10, 350);
			assertEquals(50, screen.markCoin);
			assertEquals(StateInGame.FOOD_STATIC, foodOnNicky.STATE_FOOD);
			assertTrue(foodOnNicky.isVisible() && !foodOnJerry.isVisible());
			nicky.clearActions();
			nicky.setPosition(foodOnNicky.getX(), 120);
			// Allows up to 2 s for Nicky, placed on the dropped food, to start stealing it.
			for (int i = 0; i < 120 && foodOnNicky.STATE_FOOD != StateInGame.FOOD_STEAL; i++) {
				frames(1, 1 / 60f);
			}
			assertEquals(StateInGame.FOOD_STEAL, foodOnNicky.STATE_FOOD);
			assertEquals(6, iconsShown());
			frames(300, 1 / 60f);
			assertEquals(StateInGame.FOOD_VISIBLE, foodOnNicky.STATE_FOOD);
			// Once the stolen food is gone, one lives icon disappears (6 to 5).
			assertEquals(5, iconsShown());
		});
	}

	@Test
	public void hitOnNickyRunningRightScores100() throws Exception {
		onRender(() -> {
			MainGameTomScreen screen = (MainGameTomScreen) openGame(100);
			Jerry nicky = actors(Jerry.class).get(0);
			frames(150, 1 / 60f);
			nicky.clearActions();
			nicky.setPosition(380, 120);
			int frames = throwAt(actors(Center.class).get(0), 380, 120);
			assertEquals(100, screen.markCoin);
			// Late in the game the burst still lasts 0.6 s and Tom's throw 1.6 s.
			assertTrue(frames > 36);
			// Runs the frames left to reach 66 after the tap; for a 40-frame flight, 26 more are
			// run.
			frames(66 - frames, 1 / 60f);
			assertEquals(StateInGame.TOM_THROW, actors(Tom.class).get(0).TOM_STATE);
		});
	}

	@Test
	public void foodThatGetsAwayCostsLivesUntilTheLoseScreen() throws Exception {
		onRender(() -> {
			MainGameTomScreen screen = (MainGameTomScreen) openGame(100);
			frames(3 * 30, 1 / 30f);
			assertEquals(5, iconsShown());
			// Allows up to 55 s at 30 frames per second and stops as soon as the screen changes.
			for (int i = 0; i < 30 * 55 && game.getScreen() == screen; i++) {
				frames(1, 1 / 30f);
			}
			assertTrue(game.getScreen() instanceof LoseScreen);
			assertEquals(0, HighScoreData.numItem);
		});
	}

	@Test
	public void countdownWithLivesLeftOpensTheWinScreen() throws Exception {
		onRender(() -> {
			MainGameTomScreen screen = (MainGameTomScreen) openGame(100);
			// One 2.5 s frame is expected to take only a single second off the countdown.
			frames(1, 2.5f);
			assertEquals(59, screen.secondsLeft);
			screen.markCoin = 150;
			screen.secondsLeft = 1;
			frames(70, 1 / 60f);
			assertTrue(game.getScreen() instanceof WinScreen);
			assertEquals(150, HighScoreData.score);
			assertEquals(6, HighScoreData.numItem);
			// The stored best is the score times the lives left: 150 * 6 = 900.
			assertEquals(150 * 6, HighScoreData.highscoresTom[0]);
		});
	}

	@Test
	public void backCallsTheAdAndReturnsToTheChoice() throws Exception {
		onRender(() -> {
			openGame(100);
			ads.clear();
			back();
			assertTrue(game.getScreen() instanceof ChoiceActorScreen);
			assertEquals(Arrays.asList("backpress"), ads);
		});
	}
}
