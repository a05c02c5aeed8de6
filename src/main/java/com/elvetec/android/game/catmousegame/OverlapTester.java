/*
 * Tells whether a point lies in a rectangle, with its edges counted as inside.
 */
package com.elvetec.android.game.catmousegame;

import com.badlogic.gdx.math.Rectangle;

public class OverlapTester {

	public static boolean pointInRectangle(Rectangle rectangle, float x, float y) {
		return rectangle.contains(x, y);
	}
}
