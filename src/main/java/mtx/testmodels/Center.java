/*
 * Actor that moves in fixed steps with no bounds check: each horizontal call shifts x by 5, and
 * each vertical call shifts y by paddingUpDown.
 */
package mtx.testmodels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mtx.AbstractActor;

public class Center extends AbstractActor {
	public int CENTER_STATE = 0;
	/**
	 * Package-private, so classes in mtx.testmodels can change the vertical step that both moveUp
	 * and moveDown use.
	 */
	float paddingUpDown = 230;

	public Center(float x, float y, float width, float height) {
		super(x, y, width, height);

	}

	public Center(TextureRegion textureRegion, boolean isTextureRegionActive,
			float x, float y, float width, float height) {
		super(textureRegion, isTextureRegionActive, x, y, width, height);

	}

	/**
	 * Subtracts 5 from x on each call, so x 100 becomes 95, and moveRight then returns it to 100.
	 */
	public void moveLeft() {
		this.setPosition(getX() - 5, getY());
	}

	public void moveRight() {
		this.setPosition(getX() + 5, getY());
	}

	/**
	 * Up and down use the same paddingUpDown, so y 100 becomes 330 and moveDown returns it to 100.
	 */
	public void moveUp() {
		this.setPosition(getX(), getY() + paddingUpDown);
	}

	public void moveDown() {
		this.setPosition(getX(), getY() - paddingUpDown);
	}
}
