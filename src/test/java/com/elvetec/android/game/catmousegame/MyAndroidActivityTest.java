/*
 * Robolectric builds the activity and checks that it made itself Gdx.app with TomAndJerryGame as
 * listener and set the HtmlAd. It then checks that each of the two ad calls reaches the HtmlAd,
 * counted by its log lines under the HtmlAd tag.
 */
package com.elvetec.android.game.catmousegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import com.badlogic.gdx.Gdx;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class MyAndroidActivityTest {

	@Test
	public void startsTheGameAndPassesAdCallsToTheHtmlAd() {
		MyAndroidActivity activity = Robolectric.buildActivity(MyAndroidActivity.class).setup().get();

		assertSame(activity, Gdx.app);
		assertTrue(Gdx.app.getApplicationListener() instanceof TomAndJerryGame);
		assertTrue(HtmlAdStartApp.htmlAd != null);

		TomAndJerryGame.ExternalHandler.showStartApp();
		TomAndJerryGame.ExternalHandler.backpressStartApp();
		// Both calls go through showAd, so each ends in one HtmlAd.show() and one log line.
		assertEquals(2, ShadowLog.getLogsForTag("HtmlAd").size());
	}
}
