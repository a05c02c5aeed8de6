/*
 * Holds one empty method, so calling showstartApp has no effect.
 */
package com.elvetec.android.game.catmousegame;

public class startApp {
	public void showstartApp(){
	}
}
