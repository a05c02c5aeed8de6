/*
 * Declares two no-argument callbacks, showStartApp and backpressStartApp, for a platform
 * implementation.
 */
package com.elvetec.android.game.catmousegame;

public interface IReqHandler {
	public void showStartApp();

	public void backpressStartApp();
}
