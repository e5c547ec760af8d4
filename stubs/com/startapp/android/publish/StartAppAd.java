/*
 * loadAd and showAd do nothing here.
 */
package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for an ad service that is not rebuilt here: it loads and shows nothing. */
public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void showAd() {
	}

	public void loadAd() {
	}
}
