package mtx;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Builds looping animations from atlas regions.
 */
public class AnimationCreator {

	/**
	 * Cuts the one region of that name into frames equal frames side by side.
	 */
	public static Animation getAnimationFromSingleTexture(TextureAtlas atlas, String name,
			int frames, float frameDuration) {
		TextureRegion region = atlas.findRegion(name);
		TextureRegion[][] cut = region.split(region.getRegionWidth() / frames, region.getRegionHeight());
		return new Animation<TextureRegion>(frameDuration, new Array<TextureRegion>(cut[0]),
				Animation.PlayMode.LOOP);
	}

	/**
	 * Takes the first frames of the separate regions of that name.
	 */
	public static Animation getAnimationFromMultiTextures(TextureAtlas atlas, String name,
			int frames, float frameDuration) {
		Array<TextureRegion> regions = new Array<TextureRegion>();
		for (TextureRegion region : atlas.findRegions(name)) {
			if (regions.size < frames) {
				regions.add(region);
			}
		}
		return new Animation<TextureRegion>(frameDuration, regions, Animation.PlayMode.LOOP);
	}
}
