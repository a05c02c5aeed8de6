/*
 * Runs on the render thread because the atlases and the batch need the GL context. Checks how many
 * frames AnimationCreator cuts and which frame loops in at a given time. Also checks that
 * re-setting an actor's animation keeps its clock while a new one starts fresh.
 */
package com.elvetec.android.game.catmousegame;

import static com.elvetec.android.game.catmousegame.GameHarness.onRender;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mtx.AnimationCreator;
import mtx.testmodels.Ball;

/**
 * The rules of package mtx that the screens rest on: the frames cut from the atlases, and an
 * actor's animation that keeps running while it is set again.
 */
public class FrameworkTest {

	@Test
	public void animationsAreCutFromTheAtlasesAndLoop() throws Exception {
		onRender(() -> {
			Animation<TextureRegion> steal = AnimationCreator.getAnimationFromSingleTexture(
					Assets.getJerryAtlas(), "jerrysteal", 9, 0.1f);
			// Nine frames, each a ninth of the region's width, rounded down.
			assertEquals(9, steal.getKeyFrames().length);
			assertEquals(Assets.getJerryAtlas().findRegion("jerrysteal").getRegionWidth() / 9,
					steal.getKeyFrame(0).getRegionWidth());
			// 1.1 s at 0.1 s a frame is frame 11, which loops to 11 mod 9 = 2.
			assertEquals(2, steal.getKeyFrameIndex(1.1f));
			Animation<TextureRegion> line = AnimationCreator.getAnimationFromMultiTextures(
					Assets.getDayMacAtlas(), "daymac", 3, 0.1f);
			// 0.25 s is frame 2, the third region named daymac, since only the first three are
			// kept.
			assertEquals(Assets.getDayMacAtlas().findRegions("daymac").get(2).getRegionY(),
					line.getKeyFrame(0.25f).getRegionY());
			// 0.35 s is frame 3, which loops back to 0 of three.
			assertEquals(0, line.getKeyFrameIndex(0.35f));
		});
	}

	@Test
	public void settingTheSameAnimationKeepsItRunningAndAKillRestartsIt() throws Exception {
		onRender(() -> {
			Animation<TextureRegion> ball = AnimationCreator.getAnimationFromSingleTexture(
					Assets.getTomAtlas(), "ball", 13, 0.3f);
			Animation<TextureRegion> burst = AnimationCreator.getAnimationFromSingleTexture(
					Assets.getTomAtlas(), "ballburst", 3, 0.3f);
			RecordingBall actor = new RecordingBall();
			actor.setAnimation(ball, true, true);
			// After 0.7 s, setting the same animation keeps stateTime, so the frame for 0.7 s is
			// drawn: 0.7 / 0.3 gives frame 2.
			actor.act(0.7f);
			actor.setAnimation(ball, true, true);
			assertSame(ball.getKeyFrame(0.7f), actor.drawn());
			actor.setKillAllAnimations(true);
			assertNull(actor.getAnimation());
			// Burst is a different animation, so setting it resets the time to 0 and its first
			// frame is drawn.
			actor.setAnimation(burst, true, true);
			assertSame(burst.getKeyFrame(0), actor.drawn());
		});
	}

	/** A ball that tells which frame it draws. */
	static class RecordingBall extends Ball {
		TextureRegion region;

		RecordingBall() {
			super(0, 0, 10, 10);
		}

		TextureRegion drawn() {
			// The overridden draw records the region instead of drawing it, so the actor can be
			// drawn outside begin and end.
			draw(new com.badlogic.gdx.graphics.g2d.SpriteBatch() {
				@Override
				public void draw(TextureRegion drawn, float x, float y, float width, float height) {
					region = drawn;
				}
			}, 1);
			return region;
		}
	}
}
