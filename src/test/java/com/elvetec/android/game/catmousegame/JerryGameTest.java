/*
 * Plays Jerry's game on the render thread through the harness. Pad presses and fire taps are
 * faked, and frames are stepped with chosen deltas. Zero-delta frames move Jerry without letting
 * the clock or the ball advance. Fixed 1/30 s or 1/60 s frames stand for real play time when the
 * tests count balls thrown, the countdown and the win or lose screen.
 */
package com.elvetec.android.game.catmousegame;

import static com.elvetec.android.game.catmousegame.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

import mtx.testmodels.Ball;
import mtx.testmodels.Food;
import mtx.testmodels.Jerry;
import mtx.testmodels.StateInGame;

/**
 * Jerry's game, opened from the actor choice and played with the pad and the fire button.
 */
public class JerryGameTest {

	@Test
	public void padMovesJerryWithinTheRoom() throws Exception {
		onRender(() -> {
			MainGameJerryScreen screen = (MainGameJerryScreen) openGame(700);
			// Index 1 is the player's Jerry; index 0 is Nicky, as the fire test also uses them.
			Jerry jerry = actors(Jerry.class).get(1);
			// With no time passing, Tom's ball stays where it is.
			for (int i = 0; i < 6; i++) {
				touchPad(screen.controlRenderer.getRectangleUp(), true);
				frames(1, 0);
			}
			// Six up presses end at y 405, and six down presses at 145, the room's limits as
			// asserted.
			assertEquals(405, jerry.getY(), 0);
			for (int i = 0; i < 6; i++) {
				touchPad(screen.controlRenderer.getRectangleDown(), true);
				frames(1, 0);
			}
			assertEquals(145, jerry.getY(), 0);
			touchPad(screen.controlRenderer.getRectangleUp(), true);
			frames(1, 0);
			// Held right, without a fresh touch, keeps moving Jerry even over zero-delta frames,
			// up to x 523. Held left brings him back to 205.
			touchPad(screen.controlRenderer.getRectangleRight(), false);
			frames(200, 0);
			assertEquals(523, jerry.getX(), 0);
			touchPad(screen.controlRenderer.getRectangleLeft(), false);
			frames(200, 0);
			assertEquals(205, jerry.getX(), 0);
			releasePad();
		});
	}

	@Test
	public void fireCarriesFoodAndDropsItForNickyWithAScore() throws Exception {
		onRender(() -> {
			MainGameJerryScreen screen = (MainGameJerryScreen) openGame(700);
			List<Jerry> mice = actors(Jerry.class);
			Jerry nicky = mice.get(0), jerry = mice.get(1);
			Food food = actors(Food.class).get(0);
			// Jerry and the food share one point, so the fire tap picks the food up.
			jerry.setPosition(300, 340);
			food.setPosition(300, 340);
			// (720, 90) is the fire button on the stage.
			tap(720, 90);
			assertEquals(StateInGame.FOOD_STEAL, food.STATE_FOOD);
			jerry.setPosition(320, 340);
			frames(1, 0);
			// The carried food follows Jerry, 20 to his left.
			assertEquals(320 - 20, food.getX(), 0);
			tap(720, 90);
			assertEquals(StateInGame.FOOD_FALL, food.STATE_FOOD);
			// Dropping scores 40 plus 10 for each step of the food's animation index.
			assertEquals(40 + 10 * screen.indexOfFoodAnimation(food), screen.markCoin);
			nicky.clearActions();
			// Nicky's own moves are cleared and he is put under the food so he reaches it.
			nicky.setPosition(food.getX(), -5);
			// Up to 600 frames of 1/60 s, ten seconds, for Nicky to take the food.
			for (int i = 0; i < 600 && nicky.JERRY_STATE != StateInGame.NICKY_STEAL; i++) {
				frames(1, 1 / 60f);
			}
			assertEquals(StateInGame.NICKY_STEAL, nicky.JERRY_STATE);
			assertTrue(actors(Food.class).get(3).isVisible());
			// About four seconds later Nicky is back at rest.
			frames(250, 1 / 60f);
			assertEquals(StateInGame.NICKY_STATIC, nicky.JERRY_STATE);
		});
	}

	@Test
	public void ballHitsPushJerryAndTakeItemsUntilTheLoseScreen() throws Exception {
		onRender(() -> {
			MainGameJerryScreen screen = (MainGameJerryScreen) openGame(700);
			Jerry jerry = actors(Jerry.class).get(1);
			Ball ball = actors(Ball.class).get(0);
			float x = jerry.getX();
			int throwCount = 0;
			boolean flying = false;
			frames(1, 1 / 30f);
			// Six icons means no hit yet. The first hit takes one item and pushes Jerry 20 to the
			// right.
			while (iconsShown() == 6) {
				frames(1, 1 / 30f);
				// A throw is counted on each frame where the ball turns visible after being
				// hidden.
				throwCount += !flying && ball.isVisible() ? 1 : 0;
				flying = ball.isVisible();
			}
			assertEquals(5, iconsShown());
			assertEquals(x + 20, jerry.getX(), 0);
			// At most 55 s of 1/30 s frames, stopping once the screen changes.
			for (int i = 0; i < 30 * 55 && game.getScreen() == screen; i++) {
				frames(1, 1 / 30f);
				throwCount += !flying && ball.isVisible() ? 1 : 0;
				flying = ball.isVisible();
			}
			assertTrue(game.getScreen() instanceof LoseScreen);
			assertTrue(throwCount >= 6);
		});
	}

	@Test
	public void countdownWithItemsLeftOpensTheWinScreenAndKeepsTheScore() throws Exception {
		onRender(() -> {
			MainGameJerryScreen screen = (MainGameJerryScreen) openGame(700);
			// Out of the first ball's row until the time is up.
			touchPad(screen.controlRenderer.getRectangleUp(), true);
			frames(1, 0);
			releasePad();
			// 30 frames of 1/60 s is half a second and the clock still reads 60. After 40 more,
			// 70/60 s in all, it reads 59.
			frames(30, 1 / 60f);
			assertEquals(60, screen.secondsLeft);
			frames(40, 1 / 60f);
			assertEquals(59, screen.secondsLeft);
			// The score and clock are forced so the next second ends the game with all 6 items
			// left.
			screen.markCoin = 7777;
			screen.secondsLeft = 1;
			frames(60, 1 / 60f);
			assertTrue(game.getScreen() instanceof WinScreen);
			assertEquals(7777, HighScoreData.score);
			assertEquals(6, HighScoreData.numItem);
			Properties saved = new Properties();
			try (FileInputStream in = new FileInputStream("/sdcard/data/tomandjerry.properties")) {
				saved.load(in);
			}
			// The saved score is the score times the items left: 7777 × 6 = 46662.
			assertEquals("" + 7777 * 6, saved.getProperty("jerry_score0"));
		});
	}

	@Test
	public void pauseFreezesPlayUntilResumeAndBackReturnsToTheChoice() throws Exception {
		onRender(() -> {
			MainGameJerryScreen screen = (MainGameJerryScreen) openGame(700);
			game.pause();
			// While paused, 200 frames of 1/30 s, about 6.7 s, change neither the clock nor the
			// icons.
			frames(200, 1 / 30f);
			assertEquals(60, screen.secondsLeft);
			assertEquals(6, iconsShown());
			game.resume();
			frames(1, 1 / 30f);
			assertEquals(59, screen.secondsLeft);
			// Back from a game leads to the actor choice.
			back();
			assertTrue(game.getScreen() instanceof ChoiceActorScreen);
		});
	}
}
