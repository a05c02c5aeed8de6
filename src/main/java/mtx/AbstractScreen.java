package mtx;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Base of every screen: a fixed 800x480 stage stretched over the window, a background drawn behind
 * its actors, and the Back key. setUpScreenElements() runs from this constructor, before the
 * subclass adds its actors.
 */
public abstract class AbstractScreen implements Screen {
	private final Game game;
	private final String screenName;
	private final Stage stage;
	private TextureRegion backgroundTexture;
	private boolean isBackButtonActive;
	private float stateTime;
	private boolean isDisposed;

	public AbstractScreen(Game game, String screenName) {
		this.game = game;
		this.screenName = screenName;
		stage = new Stage(new StretchViewport(800, 480));
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (isBackButtonActive && (keycode == Keys.BACK || keycode == Keys.ESCAPE)) {
					keyBackPressed();
					return true;
				}
				return false;
			}
		});
		setUpScreenElements();
	}

	public Game getGame() {
		return game;
	}

	public Stage getStage() {
		return stage;
	}

	public void setUpScreenElements() {
	}

	public void setBackgroundTexture(TextureRegion backgroundTexture) {
		this.backgroundTexture = backgroundTexture;
	}

	public void setBackButtonActive(boolean isBackButtonActive) {
		this.isBackButtonActive = isBackButtonActive;
		Gdx.input.setCatchKey(Keys.BACK, isBackButtonActive);
	}

	public void keyBackPressed() {
		Gdx.app.log(screenName, "back pressed");
	}

	/**
	 * Seconds of rendering since the screen began.
	 */
	public float getSecondsTime() {
		return stateTime;
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		// A disposed screen, such as the menu after Exit, may still get the frame it was disposed in.
		if (isDisposed) {
			return;
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stateTime += delta;
		stage.act(delta);
		if (backgroundTexture != null) {
			Batch batch = stage.getBatch();
			stage.getViewport().apply();
			batch.setProjectionMatrix(stage.getCamera().combined);
			batch.begin();
			batch.draw(backgroundTexture, 0, 0, stage.getWidth(), stage.getHeight());
			batch.end();
		}
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	/**
	 * Ends the game: a screen is disposed only by the menu's Exit and by the game's own dispose(),
	 * which may come a second time.
	 */
	@Override
	public void dispose() {
		if (isDisposed) {
			return;
		}
		isDisposed = true;
		stage.dispose();
		Gdx.app.exit();
	}
}
