/*
 * Forwards both ad requests from the game to the Android activity given at construction.
 */
package com.elvetec.android.game.catmousegame;

public class RequestHandler implements IReqHandler {

	private MyAndroidActivity myAndroidActivity;
	
	public RequestHandler(MyAndroidActivity activity){
		myAndroidActivity = activity;
	}
	public void showStartApp() {
		
		myAndroidActivity.showStartApp();
	}
	public void backpressStartApp() {
		myAndroidActivity.backpressStartApp();
		
	}

}
