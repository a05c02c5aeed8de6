package com.elvetec.android.game.catmousegame;

import java.io.File;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Stand-in for the Android device: opens the game in a 1280x720 desktop window through libGDX's
 * LWJGL3 backend. Its handler prints each ad call, where the activity would show the ad.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		// HighScoreData keeps its file here, as on the device.
		new File("/sdcard/data").mkdirs();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("catmousegame");
		config.setWindowedMode(1280, 720);
		new Lwjgl3Application(new TomAndJerryGame(new IReqHandler() {
			public void showStartApp() {
				System.out.println("ad: showStartApp");
			}

			public void backpressStartApp() {
				System.out.println("ad: backpressStartApp");
			}
		}), config);
	}
}
