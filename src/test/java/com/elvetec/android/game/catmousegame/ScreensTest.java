/*
 * Walks the menu, help, high-score, choice, win and lose screens by tapping stage points on the
 * render thread. The window is 1280x720 over the 800x480 stage, so a stage point maps to window
 * pixels by ×1.6 across and ×1.5 up. Drawn results are checked against pixels read at those
 * points. The ad handler's record shows which ad calls each screen made.
 */
package com.elvetec.android.game.catmousegame;

import static com.elvetec.android.game.catmousegame.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.function.Supplier;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mtx.AbstractScreen;
import mtx.testmodels.StateInGame;

/**
 * The menu and the screens around the two games, played as TomAndJerryGame joins them.
 */
public class ScreensTest {

	@Test
	public void menuButtonsOpenTheirScreensAndBackStays() throws Exception {
		onRender(() -> {
			// Stage points: (720, 306) is Play, (720, 240) high scores, (765, 40) help.
			openMenu();
			tap(720, 306);
			assertTrue(game.getScreen() instanceof ChoiceActorScreen);
			openMenu();
			tap(720, 240);
			assertTrue(game.getScreen() instanceof HighScoreScreen);
			openMenu();
			tap(765, 40);
			assertTrue(game.getScreen() instanceof HelpScreen);
			MenuScreen menu = openMenu();
			// Back on the menu stays there but asks for the backpress ad once.
			back();
			assertSame(menu, game.getScreen());
			assertEquals(Arrays.asList("backpress"), ads);
		});
	}

	@Test
	public void soundButtonFlipsTheSoundAndShowsIt() throws Exception {
		onRender(() -> {
			// Sound is turned on first, so the menu music starts with the menu.
			StateInGame.isSound = true;
			openMenu();
			assertTrue(Assets.musicMenu.isPlaying());
			// (700, 40) is the sound button. The two frames let the new icon draw before the pixel
			// is read.
			tap(700, 40);
			frames(2, 1 / 60f);
			assertFalse(StateInGame.isSound);
			assertFalse(Assets.musicMenu.isPlaying());
			// Window pixel (1120, 60) is stage (700, 40) scaled by 1.6 and 1.5.
			assertEquals(colourOf(Assets.soundOff, "data/mainmenu.png"), pixel(1120, 60));
			tap(700, 40);
			frames(2, 1 / 60f);
			assertTrue(StateInGame.isSound);
			assertTrue(Assets.musicMenu.isPlaying());
			assertEquals(colourOf(Assets.soundOn, "data/mainmenu.png"), pixel(1120, 60));
		});
	}

	@Test
	public void choiceOpensEachGameAndBackReturnsToTheMenu() throws Exception {
		onRender(() -> {
			StateInGame.isSound = true;
			openMenu();
			tap(720, 306);
			frames(60, 1 / 60f);
			// (100, 300) picks Tom, and (700, 300) picks Jerry.
			tap(100, 300);
			assertTrue(game.getScreen() instanceof MainGameTomScreen);
			assertFalse(Assets.musicMenu.isPlaying());
			back();
			frames(60, 1 / 60f);
			tap(700, 300);
			assertTrue(game.getScreen() instanceof MainGameJerryScreen);
			back();
			backCallsTheAdAndOpensTheMenu();
		});
	}

	@Test
	public void helpTurnsThreePagesThenReturnsToTheMenu() throws Exception {
		onRender(() -> {
			openMenu();
			tap(765, 40);
			TextureRegion[] pages = { Assets.help1Region, Assets.help2Region, Assets.help3Region };
			for (int page = 1; page <= 3; page++) {
				frames(1, 1 / 60f);
				// (20, 700) is near the window's top left, counted from the bottom. It must show
				// the centre colour of that page's art.
				assertEquals(colourOf(pages[page - 1], "data/help" + page + ".png"), pixel(20, 700));
				// (750, 40) turns the page; after the third page the menu returns.
				tap(750, 40);
			}
			assertTrue(game.getScreen() instanceof MenuScreen);
			// Help is opened again to check Back from it.
			tap(765, 40);
			backCallsTheAdAndOpensTheMenu();
		});
	}

	static void backCallsTheAdAndOpensTheMenu() {
		// The record is cleared first, so only this Back's ad is counted.
		ads.clear();
		back();
		assertTrue(game.getScreen() instanceof MenuScreen);
		assertEquals(Arrays.asList("backpress"), ads);
	}

	@Test
	public void highScoresShowTheTableOfEachActorFromTheFile() throws Exception {
		// Jerry's scores 50 down to 46 and Tom's 90 down to 86 are written to the file before the
		// game reads them.
		Properties scores = new Properties();
		for (int i = 0; i < 5; i++) {
			scores.setProperty("jerry_score" + i, "" + (50 - i));
			scores.setProperty("tom_score" + i, "" + (90 - i));
		}
		try (FileOutputStream out = new FileOutputStream("/sdcard/data/tomandjerry.properties")) {
			scores.store(out, null);
		}
		onRender(() -> {
			HighScoreData.actorID = StateInGame.ACTOR_JERRY;
			openMenu();
			tap(720, 240);
			frames(60, 1 / 60f);
			// Opening the high-score screen read the file, so the fifth entries are 50 − 4 and 90
			// − 4.
			assertEquals(46, HighScoreData.highscoresJerry[4]);
			assertEquals(86, HighScoreData.highscoresTom[4]);
			int marker = colourOf(Assets.choicePress, "data/mainmenu.png");
			// The choice marker is under the selected actor. Window x 840 is stage 525, on Jerry's
			// side, and window x 110 is on Tom's.
			assertEquals(marker, pixel(840, 330));
			tap(100, 300);
			frames(1, 1 / 60f);
			assertEquals(StateInGame.ACTOR_TOM, HighScoreData.actorID);
			assertEquals(marker, pixel(110, 330));
			tap(700, 300);
			frames(1, 1 / 60f);
			assertEquals(StateInGame.ACTOR_JERRY, HighScoreData.actorID);
			back();
			assertTrue(game.getScreen() instanceof MenuScreen);
		});
	}

	@Test
	public void winScreenShowsTheAdOnceAndLeadsBack() throws Exception {
		onRender(() -> {
			openMenu();
			game.setScreen(new WinScreen(game, "test win"));
			// No ad in the first half second; one has come by 1.5 s.
			frames(30, 1 / 60f);
			assertTrue(ads.isEmpty());
			frames(60, 1 / 60f);
			assertEquals(Arrays.asList("show"), ads);
			buttonsAndBackLeadOn(() -> new WinScreen(game, "test win"));
		});
	}

	@Test
	public void loseScreenPlaysItsTrackShowsTheAdOnceAndLeadsBack() throws Exception {
		onRender(() -> {
			StateInGame.isSound = true;
			openMenu();
			game.setScreen(new LoseScreen(game, "test lose"));
			assertTrue(Assets.lose.isPlaying());
			frames(90, 1 / 60f);
			assertEquals(Arrays.asList("show"), ads);
			// (680, 280) is the menu button. Leaving the screen stops the lose track.
			tap(680, 280);
			assertFalse(Assets.lose.isPlaying());
			buttonsAndBackLeadOn(() -> new LoseScreen(game, "test lose"));
		});
	}

	/** The high-score and menu buttons of a win or lose screen, and its Back. */
	static void buttonsAndBackLeadOn(Supplier<AbstractScreen> endScreen) {
		game.setScreen(endScreen.get());
		frames(60, 1 / 60f);
		// (680, 223) is the high-score button.
		tap(680, 223);
		assertTrue(game.getScreen() instanceof HighScoreScreen);
		game.setScreen(endScreen.get());
		frames(60, 1 / 60f);
		tap(680, 280);
		assertTrue(game.getScreen() instanceof MenuScreen);
		game.setScreen(endScreen.get());
		// Back works at once, with no frames drawn first.
		back();
		assertTrue(game.getScreen() instanceof MenuScreen);
	}
}
