package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's HtmlAd, which can't be had here: it shows no ad and logs each call.
 */
public class HtmlAd {

	public HtmlAd(Context context) {
	}

	public void show() {
		Log.i("HtmlAd", "show");
	}
}
