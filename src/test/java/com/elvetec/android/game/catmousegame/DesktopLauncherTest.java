/*
 * Launches the desktop build on its own thread and captures its printed output. It then taps the
 * menu's Exit through the harness. Success means the launcher thread has ended with no uncaught
 * error and the output contains the ad line.
 */
package com.elvetec.android.game.catmousegame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

/**
 * The desktop start opens the menu, and the menu's Exit shows the ad and ends the game.
 */
public class DesktopLauncherTest {

	@Test
	public void menuOpensAndExitShowsTheAdAndClosesTheWindow() throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Output is captured so the ad line can be found, and the finally block restores it even
		// when a wait fails.
		System.setOut(new PrintStream(printed, true));
		Thread launcher = new Thread(() -> DesktopLauncher.main(new String[0]));
		List<Throwable> errors = new ArrayList<Throwable>();
		launcher.setUncaughtExceptionHandler((thread, error) -> errors.add(error));
		launcher.start();
		try {
			// Polls up to 600 times at 100 ms each, about 60 seconds, for the launcher to set
			// Gdx.app.
			for (int i = 0; i < 600 && Gdx.app == null; i++) {
				Thread.sleep(100);
			}
			CompletableFuture<TomAndJerryGame> started = new CompletableFuture<TomAndJerryGame>();
			// The listener is read on the render thread, once that thread runs posted work.
			Gdx.app.postRunnable(() -> started.complete((TomAndJerryGame) Gdx.app.getApplicationListener()));
			GameHarness.game = started.get(60, TimeUnit.SECONDS);
			assertTrue(GameHarness.game.getScreen() instanceof MenuScreen);
			// The menu's buttons slide in first.
			Thread.sleep(1500);
			// (720, 174) is the Exit button's point on the 800x480 stage.
			GameHarness.onRender(() -> GameHarness.tap(720, 174));
			// Exit ends the app, so main returns and the launcher thread should finish within 30
			// seconds.
			launcher.join(30000);
		} finally {
			System.setOut(out);
		}
		assertFalse("the window is still open", launcher.isAlive());
		assertTrue(errors.toString(), errors.isEmpty());
		assertTrue(printed.toString().contains("ad: showStartApp"));
	}
}
