package com.elvetec.android.game.catmousegame;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
