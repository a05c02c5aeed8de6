/*
 * Player actor that shifts by small horizontal steps of 3 and larger vertical steps of
 * paddingUpDown, with no bounds check; it also exposes public size, speed and state fields.
 */
package mtx.testmodels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mtx.AbstractActor;

public class Jerry extends AbstractActor {
	public final int JERRY_SIZE = 60;
	public final int SPEED = 75;
	/**
	 * Starts at 0, which equals StateInGame.JERRY_STATIC.
	 */
	public int JERRY_STATE = 0;
	/**
	 * Package-private vertical step shared by moveUp and moveDown, so changing it keeps the two
	 * moves inverse.
	 */
	float paddingUpDown=65;
	public Jerry(float x, float y, float width, float height) {
		super(x, y, width, height);

	}

	public Jerry(TextureRegion textureRegion, boolean isTextureRegionActive,
			float x, float y, float width, float height) {
		super(textureRegion, isTextureRegionActive, x, y, width, height);

	}

	/**
	 * Subtracts 3 from x on each call, so x 50 becomes 47, and moveRight then returns it to 50.
	 */
	public void moveLeft() {
		this.setPosition(getX() - 3, getY());
	}

	public void moveRight() {
		this.setPosition(getX() + 3, getY());
	}

	/**
	 * Up and down share paddingUpDown, so y 40 becomes 105 and moveDown returns it to 40.
	 */
	public void moveUp() {
		this.setPosition(getX(), getY() + paddingUpDown);
	}

	public void moveDown() {
		this.setPosition(getX(), getY() - paddingUpDown);
	}

}
