/*
 * Draws the four-arrow touch pad with its own batch and camera, and hands out each arrow's
 * rectangle. Callers can then hit-test touches against the same boxes the arrows are drawn in.
 */
package mtx.testmodels;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import com.elvetec.android.game.catmousegame.Assets;

/**
 * The on-screen pad at the bottom left. Its rectangles are in the space of the game screens'
 * OrthographicCamera(320, 480), which spans the whole window, and the arrows are drawn there.
 */
public class OnscreenControlRenderer {
	/**
	 * Together these form a cross. Left spans x 8 to 32 and right spans x 56 to 80, both at y 70
	 * to 130. Up and down share the column x 32 to 56, above y 130 and below y 70.
	 */
	private final Rectangle rectangleLeft = new Rectangle(8, 70, 24, 60);
	private final Rectangle rectangleRight = new Rectangle(56, 70, 24, 60);
	private final Rectangle rectangleUp = new Rectangle(32, 130, 24, 60);
	private final Rectangle rectangleDown = new Rectangle(32, 10, 24, 60);
	private final TextureRegion left, right, up, down;
	/**
	 * A cell from the texture's second row; render does not draw it.
	 */
	public TextureRegion cubeControl;
	private final SpriteBatch batcher = new SpriteBatch();
	private final OrthographicCamera camera = new OrthographicCamera(320, 480);

	public OnscreenControlRenderer() {
		// Each arrow is a 64x64 cell of the texture's top row, scaled into its 24x60 box when
		// drawn.
		Texture texture = Assets.loadTexture("data/controls.png");
		left = new TextureRegion(texture, 0, 0, 64, 64);
		right = new TextureRegion(texture, 64, 0, 64, 64);
		up = new TextureRegion(texture, 128, 0, 64, 64);
		down = new TextureRegion(texture, 192, 0, 64, 64);
		cubeControl = new TextureRegion(texture, 0, 64, 64, 64);
		// Centring the 320x480 camera on (160, 240) puts (0, 0) at the bottom left, so the
		// rectangles read directly in that space.
		camera.position.set(160, 240, 0);
		camera.update();
	}

	public void render() {
		// The projection is set on every call, so the pad draws in its own space whatever camera
		// the screen uses.
		batcher.setProjectionMatrix(camera.combined);
		batcher.begin();
		draw(left, rectangleLeft);
		draw(right, rectangleRight);
		draw(up, rectangleUp);
		draw(down, rectangleDown);
		batcher.end();
	}

	private void draw(TextureRegion region, Rectangle rectangle) {
		batcher.draw(region, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}

	public Rectangle getRectangleLeft() {
		return rectangleLeft;
	}

	public Rectangle getRectangleRight() {
		return rectangleRight;
	}

	public Rectangle getRectangleUp() {
		return rectangleUp;
	}

	public Rectangle getRectangleDown() {
		return rectangleDown;
	}
}
