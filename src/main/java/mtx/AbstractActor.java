package mtx;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * An actor drawn over its bounds with its animation's frame for its own time, or else with its
 * texture region.
 */
public abstract class AbstractActor extends Actor {
	private TextureRegion textureRegion;
	private boolean isTextureRegionActive;
	private Animation<TextureRegion> animation;
	private boolean isAnimationActive;
	private boolean isAnimationLooping;
	private float stateTime;

	public AbstractActor(float x, float y, float width, float height) {
		setBounds(x, y, width, height);
	}

	public AbstractActor(TextureRegion textureRegion, boolean isTextureRegionActive,
			float x, float y, float width, float height) {
		this(x, y, width, height);
		this.textureRegion = textureRegion;
		this.isTextureRegionActive = isTextureRegionActive;
	}

	/**
	 * Setting the animation already shown keeps it running; another one starts from its first frame.
	 */
	@SuppressWarnings("unchecked")
	public void setAnimation(Animation animation, boolean isAnimationActive,
			boolean isAnimationLooping) {
		if (this.animation != animation) {
			this.animation = animation;
			stateTime = 0;
		}
		this.isAnimationActive = isAnimationActive;
		this.isAnimationLooping = isAnimationLooping;
	}

	public Animation getAnimation() {
		return animation;
	}

	/**
	 * Seconds the animation shown has run since it was set.
	 */
	public float getStateTime() {
		return stateTime;
	}

	/**
	 * With true, drops the animation shown, so that the next setAnimation starts from its first frame.
	 */
	public void setKillAllAnimations(boolean isKillAllAnimations) {
		if (isKillAllAnimations) {
			animation = null;
		}
	}

	public void actionMoveTo(float x, float y, float duration) {
		addAction(Actions.moveTo(x, y, duration));
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		stateTime += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (animation != null && isAnimationActive) {
			batch.draw(animation.getKeyFrame(stateTime, isAnimationLooping), getX(), getY(),
					getWidth(), getHeight());
		} else if (textureRegion != null && isTextureRegionActive) {
			batch.draw(textureRegion, getX(), getY(), getWidth(), getHeight());
		}
	}
}
