/*
 * Android entry point that creates the shared HtmlAd and then starts TomAndJerryGame with a
 * RequestHandler around this activity. Both ad requests end in the same HtmlAd.show().
 */
package com.elvetec.android.game.catmousegame;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.startapp.android.publish.HtmlAd;

/**
 * Starts the game and shows its ads, which the game asks for from its render thread.
 */
public class MyAndroidActivity extends AndroidApplication {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before initialize, because showAd reads this static field and needs it in place.
		HtmlAdStartApp.htmlAd = new HtmlAd(this);
		initialize(new TomAndJerryGame(new RequestHandler(this)),
				new AndroidApplicationConfiguration());
	}

	public void showStartApp() {
		showAd();
	}

	public void backpressStartApp() {
		showAd();
	}

	private void showAd() {
		runOnUiThread(new Runnable() {
			public void run() {
				HtmlAdStartApp.htmlAd.show();
			}
		});
	}
}
