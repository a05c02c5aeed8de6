/*
 * Game actor that inherits its position and size from AbstractActor and adds public fields for a
 * state code, a target point, fixed 44 by 60 dimensions and a speed, which other code reads and
 * writes directly.
 */
package mtx.testmodels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mtx.AbstractActor;

public class Ball extends AbstractActor {

	public int BALL_STATE;
	// toado phi do tom nem di
	public int toX;
	public int toY;
	public final int BALL_WIDTH1 = 44;
	public final int BALL_HEIGHT1 = 60;
	public float SPEED = 2.5f;

	/**
	 * Builds the ball from bounds alone, taking no texture region.
	 */
	public Ball(float x, float y, float width, float height) {
		super(x, y, width, height);

	}

	public Ball(TextureRegion textureRegion, boolean isTextureRegionActive,
			float x, float y, float width, float height) {
		super(textureRegion, isTextureRegionActive, x, y, width, height);

	}

}
