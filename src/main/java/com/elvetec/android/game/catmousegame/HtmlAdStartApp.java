/*
 * Holds a single static HtmlAd reference that starts as null; the constructor does nothing.
 */
package com.elvetec.android.game.catmousegame;

import com.startapp.android.publish.HtmlAd;

public class HtmlAdStartApp {
	public static HtmlAd htmlAd = null;

	public HtmlAdStartApp() {
	}
}
