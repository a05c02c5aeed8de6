/*
 * Food actor holding public mutable data: a state code, a steal position and fixed 38 by 48
 * dimensions, with no behaviour beyond its constructors.
 */
package mtx.testmodels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mtx.AbstractActor;

public class Food  extends AbstractActor{
	public int  posStealX;
	public int  posStealY;
	public final int FOOD_WIDTH1 = 38;
	public final int FOOD_HEIGHT1 = 48;
	/**
	 * Starts at 0, which equals StateInGame.FOOD_VISIBLE.
	 */
	public int STATE_FOOD=0;
	public Food(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	public Food(TextureRegion textureRegion, boolean isTextureRegionActive,
			float x, float y, float width, float height) {
		super(textureRegion, isTextureRegionActive, x, y, width, height);
	}

}
