package com.elvetec.android.game.catmousegame;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import mtx.AbstractScreen;
import mtx.testmodels.Food;

/**
 * Runs the game in a 1280x720 LWJGL3 window (on Xvfb where there is no display). The window draws
 * no frame by itself: each test step runs on the render thread and draws frames with fixed deltas.
 * Touches on the game screens' pad come through a test-side Gdx.input.
 */
public class GameHarness {
	static final List<String> ads = Collections.synchronizedList(new ArrayList<String>());
	static TomAndJerryGame game;
	static boolean padTouched, padJustTouched;
	static int padX, padY;

	interface Step {
		void run() throws Exception;
	}

	static synchronized void start() throws InterruptedException {
		if (game != null) {
			return;
		}
		new File("/sdcard/data").mkdirs();
		game = new TomAndJerryGame(new IReqHandler() {
			public void showStartApp() {
				ads.add("show");
			}

			public void backpressStartApp() {
				ads.add("backpress");
			}
		});
		final CountDownLatch created = new CountDownLatch(1);
		Thread thread = new Thread(() -> {
			Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
			config.setWindowedMode(1280, 720);
			config.setForegroundFPS(30);
			new Lwjgl3Application(new ApplicationAdapter() {
				@Override
				public void create() {
					game.create();
					created.countDown();
				}
			}, config);
		});
		thread.setDaemon(true);
		thread.start();
		assertTrue("the game window did not start", created.await(60, TimeUnit.SECONDS));
	}

	/** Runs the step on the render thread and waits for it; what it throws fails the test. */
	static void onRender(Step step) throws Exception {
		start();
		CompletableFuture<Void> done = new CompletableFuture<Void>();
		Gdx.app.postRunnable(() -> {
			final Input input = Gdx.input;
			Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(),
					new Class<?>[] { Input.class }, (proxy, method, args) -> {
						switch (method.getName() + (args == null ? 0 : args.length)) {
						case "isTouched0":
							return padTouched;
						case "justTouched0":
							return padJustTouched;
						case "getX0":
							return padX;
						case "getY0":
							return padY;
						default:
							try {
								return method.invoke(input, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
					});
			try {
				step.run();
				done.complete(null);
			} catch (Throwable t) {
				done.completeExceptionally(t);
			} finally {
				Gdx.input = input;
			}
		});
		try {
			done.get(120, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw (Exception) e.getCause();
		}
	}

	static AbstractScreen screen() {
		return (AbstractScreen) game.getScreen();
	}

	/** Opens a new menu, as the game does at its start, and lets its buttons slide in. */
	static MenuScreen openMenu() {
		MenuScreen menu = new MenuScreen(game, "test menu");
		game.setScreen(menu);
		frames(60, 1 / 60f);
		ads.clear();
		return menu;
	}

	/** Opens a game from the actor choice: the button on the left (x 100) or on the right (x 700). */
	static AbstractScreen openGame(float choiceX) {
		openMenu();
		tap(720, 306);
		frames(60, 1 / 60f);
		tap(choiceX, 300);
		frames(1, 0);
		return screen();
	}

	/** The item or life icons shown at the top right of a game. */
	static long iconsShown() {
		return actors(Food.class).stream().filter(food -> food.getWidth() == 60 && food.isVisible()).count();
	}

	static void frames(int count, float delta) {
		for (int i = 0; i < count; i++) {
			game.getScreen().render(delta);
		}
	}

	/** A finger's tap at a point of the 800x480 stage. */
	static void tap(float x, float y) {
		Vector2 point = screen().getStage().stageToScreenCoordinates(new Vector2(x, y));
		Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, Buttons.LEFT);
		Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, Buttons.LEFT);
	}

	static void back() {
		Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
	}

	/** Puts the finger on the middle of a pad arrow, given in the pad's 320x480 space. */
	static void touchPad(Rectangle arrow, boolean justTouched) {
		padX = (int) ((arrow.x + arrow.width / 2) * Gdx.graphics.getWidth() / 320);
		padY = (int) ((480 - arrow.y - arrow.height / 2) * Gdx.graphics.getHeight() / 480);
		padTouched = true;
		padJustTouched = justTouched;
	}

	static void releasePad() {
		padTouched = false;
		padJustTouched = false;
	}

	/** The colour drawn at a window pixel, counted from the bottom left, with the alpha left off. */
	static int pixel(int x, int y) {
		Pixmap pixmap = Pixmap.createFromFrameBuffer(x, y, 1, 1);
		int colour = pixmap.getPixel(0, 0) >>> 8;
		pixmap.dispose();
		return colour;
	}

	/** The colour in the middle of a region of the placeholder art. */
	static int colourOf(TextureRegion region, String file) {
		Pixmap pixmap = new Pixmap(Gdx.files.internal(file));
		int colour = pixmap.getPixel(region.getRegionX() + region.getRegionWidth() / 2,
				region.getRegionY() + region.getRegionHeight() / 2) >>> 8;
		pixmap.dispose();
		return colour;
	}

	static <T extends Actor> List<T> actors(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Actor actor : screen().getStage().getActors()) {
			if (type.isInstance(actor)) {
				found.add(type.cast(actor));
			}
		}
		return found;
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}
}
