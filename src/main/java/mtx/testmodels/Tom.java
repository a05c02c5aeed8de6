/*
 * Actor holding a mutable state field that starts at 0, fixed 192 by 380 dimensions and a speed of
 * 75, and it adds no movement methods.
 */
package mtx.testmodels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mtx.AbstractActor;

public class Tom extends AbstractActor {
	public final int TOM_WIDTH = 192;
	public final int TOM_HEIGHT = 380;
	public int TOM_STATE = 0;
	public final int SPEED = 75;

	public Tom(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	public Tom(TextureRegion textureRegion, boolean isTextureRegionActive,
			float x, float y, float width, float height) {
		super(textureRegion, isTextureRegionActive, x, y, width, height);
		
	}
	
}
